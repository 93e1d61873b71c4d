// Stand-in for React Native's OkHttpClientFactory: an app's way to build the networking client.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
  OkHttpClient createNewNetworkModuleClient();
}
