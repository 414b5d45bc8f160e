/*
 * Creates TransactionRepository objects for Dagger by passing the ApiHelper from its provider into
 * the constructor.
 */
package com.dornezo.tv.data.repositories;

import com.dornezo.tv.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public TransactionRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TransactionRepository get() {
    // Each get() builds a new repository; newInstance lets a caller supply the ApiHelper directly.
    return newInstance(apiHelperProvider.get());
  }

  public static TransactionRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new TransactionRepository_Factory(apiHelperProvider);
  }

  public static TransactionRepository newInstance(ApiHelper apiHelper) {
    return new TransactionRepository(apiHelper);
  }
}
