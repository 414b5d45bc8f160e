/*
 * Two Dagger modules that register TransactionViewModel with Hilt's view model maps, both under
 * the same lazy class key. KeyModule adds an entry to the key set that marks the class as a Hilt
 * view model. BindsModule maps that key to the injected TransactionViewModel, typed as ViewModel.
 */
package com.dornezo.tv.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this set-style map, so the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionViewModel viewModel);
  }
}
