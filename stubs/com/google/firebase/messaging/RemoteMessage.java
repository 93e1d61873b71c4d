// Stand-in for Firebase Messaging's RemoteMessage (see FirebaseApp), read from the extras of the
// intent that delivers a message: its id and its string data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private static final String MESSAGE_ID = "google.message_id";
  private final Bundle mBundle;

  public RemoteMessage(Bundle bundle) {
    mBundle = bundle;
  }

  public String getMessageId() {
    return mBundle.getString(MESSAGE_ID);
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : mBundle.keySet()) {
      Object value = mBundle.get(key);
      if (value instanceof String && !key.equals(MESSAGE_ID)) {
        data.put(key, (String) value);
      }
    }
    return data;
  }
}
