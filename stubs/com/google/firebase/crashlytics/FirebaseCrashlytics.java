// Stand-in for Firebase Crashlytics (see FirebaseApp): it needs a configured Firebase app, and
// there is none.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
  public static FirebaseCrashlytics getInstance() {
    throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
  }
}
