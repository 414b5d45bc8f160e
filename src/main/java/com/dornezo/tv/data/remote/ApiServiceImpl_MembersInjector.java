/*
 * Sets the PreferenceManager field on an already-constructed ApiServiceImpl, either from the
 * provider it holds or from a value passed in directly.
 */
package com.dornezo.tv.data.remote;

import com.dornezo.tv.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiServiceImpl_MembersInjector implements MembersInjector<ApiServiceImpl> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ApiServiceImpl_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<ApiServiceImpl> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ApiServiceImpl_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ApiServiceImpl instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Writes the field directly from this package, so mPreferenceManager in ApiServiceImpl must not
   * be private. The factory calls this static form right after construction.
   */
  public static void injectMPreferenceManager(ApiServiceImpl instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
