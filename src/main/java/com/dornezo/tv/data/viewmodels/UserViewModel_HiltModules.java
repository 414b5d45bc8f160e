/*
 * Two Dagger modules that register UserViewModel with Hilt's view model maps under one lazy class
 * key. KeyModule puts the key into the key set that marks Hilt view models. BindsModule maps the
 * same key to the injected UserViewModel, typed as the ViewModel base class.
 */
package com.dornezo.tv.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry exists only to add the key, so the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel viewModel);
  }
}
