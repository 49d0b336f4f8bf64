// Stand-in for React Native's OkHttpClientFactory (React Native is not served here).
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** Makes the OkHttp client of React Native's networking. */
public interface OkHttpClientFactory {
  OkHttpClient createNewNetworkModuleClient();
}
