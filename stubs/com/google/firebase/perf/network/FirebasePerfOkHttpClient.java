// Stand-in for Firebase Performance (see FirebaseApp): hands the call on unmeasured.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
  public static void enqueue(Call call, Callback callback) {
    call.enqueue(callback);
  }
}
