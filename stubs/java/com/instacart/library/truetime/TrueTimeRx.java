package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.reactivex.Single;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Stand-in for TrueTime's Rx entry point, which no registry serves: the members the app calls.
 * initializeRx asks an SNTP server for the device clock's offset (through commons-net) and now()
 * is the device clock corrected by the last offset it got; like TrueTime, now() throws until it
 * has an offset, from a sync or from the cache. The system property truetime.server
 * ("host:port") sends the query to another server than the one the caller names.
 */
public class TrueTimeRx {
  private static final String TAG = "TrueTimeRx";
  private static final String CACHE_NAME = "truetime";
  private static final String CACHE_OFFSET = "offset";

  private static volatile long offset;
  private static volatile boolean synced;
  private static volatile SharedPreferences cache;

  private int connectionTimeout = 30000;
  private int retryCount = 1;
  private boolean loggingEnabled;

  public static TrueTimeRx build() {
    return new TrueTimeRx();
  }

  /** With a cache, the cache holds the offset: the one kept last time or the one this sync got. */
  public static boolean isInitialized() {
    return cache != null ? cache.contains(CACHE_OFFSET) : synced;
  }

  public static Date now() {
    if (!isInitialized()) {
      throw new IllegalStateException("TrueTime was not initialized successfully yet");
    }
    return new Date(System.currentTimeMillis() + offset);
  }

  public TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
    connectionTimeout = timeoutInMillis;
    return this;
  }

  public TrueTimeRx withRetryCount(int retryCount) {
    this.retryCount = retryCount;
    return this;
  }

  public TrueTimeRx withLoggingEnabled(boolean loggingEnabled) {
    this.loggingEnabled = loggingEnabled;
    return this;
  }

  /** Keeps the offset for later launches; the one kept last time applies until a new one comes. */
  public TrueTimeRx withSharedPreferencesCache(Context context) {
    cache = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    offset = cache.getLong(CACHE_OFFSET, offset);
    return this;
  }

  public Single<Date> initializeRx(String ntpHost) {
    return Single.fromCallable(() -> requestTime(System.getProperty("truetime.server", ntpHost)))
        .retry(retryCount);
  }

  private Date requestTime(String server) throws IOException {
    int colon = server.lastIndexOf(':');
    String host = colon < 0 ? server : server.substring(0, colon);
    int port = colon < 0 ? 123 : Integer.parseInt(server.substring(colon + 1));
    NTPUDPClient client = new NTPUDPClient();
    client.setDefaultTimeout(Duration.ofMillis(connectionTimeout));
    try {
      client.open();
      TimeInfo info = client.getTime(InetAddress.getByName(host), port);
      info.computeDetails();
      if (info.getOffset() == null) {
        throw new IOException("No offset in the answer of " + server);
      }
      offset = info.getOffset();
      synced = true;
      if (cache != null) {
        cache.edit().putLong(CACHE_OFFSET, offset).apply();
      }
      if (loggingEnabled) {
        Log.d(TAG, "Offset from " + server + ": " + offset + " ms");
      }
      return now();
    } finally {
      client.close();
    }
  }
}
