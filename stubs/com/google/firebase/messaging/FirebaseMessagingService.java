// Stand-in for Firebase Messaging's service (see FirebaseApp): the Service to which Play services
// would hand new tokens and incoming messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }
}
