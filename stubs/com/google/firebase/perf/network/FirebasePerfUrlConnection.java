// Stand-in for Firebase Performance (see FirebaseApp): hands the connection on unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
  public static Object instrument(Object connection) {
    return connection;
  }
}
