// Stand-in for Firebase's FirebaseApp: its served client needs AndroidX that Debian's aapt cannot
// build, and its servers are not here. No Firebase app is configured for this build.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
  public static List<FirebaseApp> getApps(Context context) {
    return Collections.emptyList();
  }

  /** Returns null, as Firebase does when the app's resources name no Firebase project. */
  public static FirebaseApp initializeApp(Context context) {
    return null;
  }
}
