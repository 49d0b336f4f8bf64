// Stand-in for React Native's OkHttpClientProvider (React Native is not served here).
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** Gives React Native's networking its OkHttp client, made by the factory the app installs. */
public class OkHttpClientProvider {
  private static OkHttpClient client;
  private static OkHttpClientFactory factory;

  public static void setOkHttpClientFactory(OkHttpClientFactory okHttpClientFactory) {
    factory = okHttpClientFactory;
  }

  public static synchronized OkHttpClient getOkHttpClient() {
    if (client == null) {
      client = createClient();
    }
    return client;
  }

  public static OkHttpClient createClient() {
    return factory != null ? factory.createNewNetworkModuleClient() : new OkHttpClient.Builder().build();
  }
}
