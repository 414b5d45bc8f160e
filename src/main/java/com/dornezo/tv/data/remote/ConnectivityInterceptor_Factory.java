/*
 * Creates ConnectivityInterceptor objects for Dagger by passing the Context from its provider into
 * the constructor.
 */
package com.dornezo.tv.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<Context> mContextProvider;

  public ConnectivityInterceptor_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Reads the provider on every call, so each get() returns a new interceptor with no caching.
    return newInstance(mContextProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(Provider<Context> mContextProvider) {
    return new ConnectivityInterceptor_Factory(mContextProvider);
  }

  public static ConnectivityInterceptor newInstance(Context mContext) {
    return new ConnectivityInterceptor(mContext);
  }
}
