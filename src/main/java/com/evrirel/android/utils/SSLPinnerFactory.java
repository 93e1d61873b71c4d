/*
 * Supplies React Native's networking layer with an OkHttp client that keeps the framework's
 * default builder settings but adds certificate pinning for one wildcard host pattern.
 */
package com.evrirel.android.utils;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class SSLPinnerFactory implements OkHttpClientFactory {
  @Override
  public okhttp3.OkHttpClient createNewNetworkModuleClient() {

    // In OkHttp a leading "*." matches exactly one subdomain label, so the bare domain and deeper
    // subdomains are not pinned.
    final String hostName = "*.app-backend.example";

    // For matching hosts, a connection succeeds only if a certificate in the verified chain hashes
    // to one of these two SHA-256 pins. Other hosts are not pinned.
    CertificatePinner certificatePinner = new CertificatePinner.Builder()
            .add(hostName, "sha256/HEL9JgL88VfWry/PV8+eHxKveFtG/WhvcmzCP51l9U4=")
            .add(hostName, "sha256/ax9G2rJEgyywzfte+v/6x+tfwHTOZqnBESeCUtm587U=")
            .build();
    return OkHttpClientProvider.createClientBuilder()
            .certificatePinner(certificatePinner)
            .build();
  }
}
