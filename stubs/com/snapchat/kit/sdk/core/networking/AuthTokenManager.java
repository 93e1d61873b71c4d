// Stand-in for Snap Kit's token manager (see SnapLogin): a grant succeeds only for a user that a
// test signed in, and its end reaches the listeners later on the main thread.
package com.snapchat.kit.sdk.core.networking;

import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.models.MeData;

public class AuthTokenManager {
  private final LoginStateController mLoginStateController;
  private MeData mGrantUser;
  private String mGrantToken;
  private MeData mUser;
  private String mAccessToken;

  public AuthTokenManager(LoginStateController loginStateController) {
    mLoginStateController = loginStateController;
  }

  public void setGrant(MeData user, String accessToken) {
    mGrantUser = user;
    mGrantToken = accessToken;
  }

  public void startTokenGrant() {
    mUser = mGrantUser;
    mAccessToken = mGrantToken;
    boolean succeeded = mAccessToken != null;
    new Handler(Looper.getMainLooper()).post(() -> mLoginStateController.notifyLogin(succeeded));
  }

  public String getAccessToken() {
    return mAccessToken;
  }

  public MeData getUser() {
    return mUser;
  }
}
