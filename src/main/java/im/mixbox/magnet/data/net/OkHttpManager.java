/*
 * Builds one shared OkHttpClient in a static initializer and exposes it; init() passes the same
 * instance to OkHttpProvider. The client has a 10 MiB disk cache, 20-second connect and read
 * timeouts, retries on connection failure, and a limit of 7 concurrent requests per host. It also
 * logs at BASIC level to Timber and has an interceptor that adds app headers to every request.
 */
package im.mixbox.magnet.data.net;

import android.text.TextUtils;

import im.mixbox.magnet.StethoHelper;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.BuildInfo;
import im.mixbox.magnet.common.Cache;
import im.mixbox.magnet.data.pref.UserHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class OkHttpManager {

  private static final String TAG = "OkHttp";
  private static final int CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
  private static final int API_TIMEOUT_S = 20;
  private static final int MAX_REQUESTS_PER_HOST = 7;
  private static final OkHttpClient okHttpClient;

  static {
    File cacheDirectory = Cache.OkHttp.createDirectory();
    okhttp3.Cache cache = new okhttp3.Cache(cacheDirectory, CACHE_SIZE);

    // The tag is set right before each log call because Timber.tag applies only to the next
    // logging call.
    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> {
      Timber.tag(TAG);
      Timber.d(message);
    });
    logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    Dispatcher dispatcher = new Dispatcher();
    dispatcher.setMaxRequestsPerHost(MAX_REQUESTS_PER_HOST);
    // The logging interceptor is added first, so it sees each request before the header
    // interceptor adds its headers.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(API_TIMEOUT_S, TimeUnit.SECONDS)
        .readTimeout(API_TIMEOUT_S, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .dispatcher(dispatcher)
        .addInterceptor(logInterceptor)
        .addInterceptor((Interceptor.Chain chain) -> {
          // Reads user state on every request, so a login or logout takes effect without
          // rebuilding the client. header() replaces any value the request already had, and the
          // original method and body are kept.
          Request request = chain.request();
          Request.Builder newRequestBuilder = request.newBuilder()
              .header("User-Agent", UserAgentHelper.getApiUserAgent())
              .header("App-Version", BuildInfo.VERSION_NAME)
              .header("App-Os", "Android")
              .header("App-Channel", BuildHelper.getChannel())
              .method(request.method(), request.body()); // remain request method
          // Sent only when the token is non-empty, in the form "Token <userId>:<token>".
          if (!TextUtils.isEmpty(UserHelper.getUserToken())) {
            newRequestBuilder.addHeader("Authorization", "Token " + UserHelper.getUserId() + ":" + UserHelper.getUserToken());
          }

          if (!TextUtils.isEmpty(UserHelper.getReferUserId())) {
            newRequestBuilder.addHeader("X-Magnet-Refer-User-Integer-Id", UserHelper.getReferUserId());
          }
          Response response = chain.proceed(newRequestBuilder.build());
          return response;
        })
        .cache(cache);

    // StethoHelper receives the builder, so its additions are in place before build() creates the
    // shared client.
    okHttpClient = StethoHelper.addStethoInterceptor(builder).build();

  }

  public static OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  /**
   * evictAll can throw IOException; the exception is logged and otherwise ignored.
   */
  public static void clearAllCache() {
    try {
      // OkHttpClient remove all cache
      getOkHttpClient().cache().evictAll();
    } catch (IOException e) {
      Timber.d(e);
    }
  }

  public static void init() {
    OkHttpProvider.INSTANCE.inject(okHttpClient);
  }
}
