/*
 * Binds ApiHelper to ApiServiceImpl, whose constructor takes the ApiServices provided here. The
 * suspend calls and the Call-based ones therefore share this client setup and Gson conversion.
 */
package com.dornezo.tv.di;

import com.dornezo.tv.data.remote.Api;
import com.dornezo.tv.data.remote.ApiHelper;
import com.dornezo.tv.data.remote.ApiServiceImpl;
import com.dornezo.tv.data.remote.ApiServices;
import com.dornezo.tv.data.remote.ConnectivityInterceptor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server for the singleton component: Retrofit on Api.MAINURL, stopped by
 * ConnectivityInterceptor when the device is offline.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AppModule {

  @Provides
  @Singleton
  public static ApiServices provideApiServices(ConnectivityInterceptor interceptor) {
    // Retrofit rejects a base URL without a trailing slash, so dornezo.api.url must end in "/".
    return new Retrofit.Builder()
        .baseUrl(Api.INSTANCE.getMAINURL())
        .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiServices.class);
  }

  @Binds
  @Singleton
  abstract ApiHelper bindApiHelper(ApiServiceImpl apiServiceImpl);
}
