// Stand-in for React Native's OkHttpClientProvider: keeps the factory it is given and builds the
// networking module's client through it.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
  private static OkHttpClientFactory sFactory;

  public static void setOkHttpClientFactory(OkHttpClientFactory factory) {
    sFactory = factory;
  }

  public static OkHttpClient createClient() {
    return sFactory != null ? sFactory.createNewNetworkModuleClient() : createClientBuilder().build();
  }

  public static OkHttpClient.Builder createClientBuilder() {
    return new OkHttpClient.Builder();
  }
}
