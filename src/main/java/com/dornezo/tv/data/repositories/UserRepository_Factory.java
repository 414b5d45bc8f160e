/*
 * Creates UserRepository objects for Dagger, passing the ApiHelper from its provider into the
 * constructor.
 */
package com.dornezo.tv.data.repositories;

import com.dornezo.tv.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public UserRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public UserRepository get() {
    // Each get() builds a new repository; newInstance lets a caller supply the ApiHelper directly.
    return newInstance(apiHelperProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new UserRepository_Factory(apiHelperProvider);
  }

  public static UserRepository newInstance(ApiHelper apiHelper) {
    return new UserRepository(apiHelper);
  }
}
