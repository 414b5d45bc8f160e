/*
 * Builds ApiServiceImpl objects for Dagger in two steps. First it calls the constructor with an
 * ApiServices and a Context, then it injects the PreferenceManager field through
 * ApiServiceImpl_MembersInjector.
 */
package com.dornezo.tv.data.remote;

import android.content.Context;

import com.dornezo.tv.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ApiServiceImpl_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.contextProvider = contextProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public ApiServiceImpl get() {
    // Each get() creates a fresh instance and pulls new values from the providers. The constructor
    // runs before mPreferenceManager is assigned, so the constructor cannot rely on that field
    // being set by this factory.
    ApiServiceImpl instance = newInstance(apiServicesProvider.get(), contextProvider.get());
    ApiServiceImpl_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    return instance;
  }

  public static ApiServiceImpl_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ApiServiceImpl_Factory(apiServicesProvider, contextProvider, mPreferenceManagerProvider);
  }

  /**
   * Skips the field step, so a caller using this alone must set mPreferenceManager itself.
   */
  public static ApiServiceImpl newInstance(ApiServices apiServices, Context context) {
    return new ApiServiceImpl(apiServices, context);
  }
}
