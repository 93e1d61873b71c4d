// Stand-in for Firebase Analytics (see FirebaseApp): the app instance id is made once per install
// and kept in the app's preferences.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAnalytics {
  private final SharedPreferences mPreferences;

  private FirebaseAnalytics(Context context) {
    mPreferences = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics(context);
  }

  public Task<String> getAppInstanceId() {
    String id = mPreferences.getString("app_instance_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "");
      mPreferences.edit().putString("app_instance_id", id).apply();
    }
    return Tasks.forResult(id);
  }
}
