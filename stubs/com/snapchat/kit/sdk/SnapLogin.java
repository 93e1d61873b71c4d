// Stand-in for Snap Kit's login (not served; a sign-in service): with no Snapchat app or server
// here, nobody is logged in and a token grant fails. Only a test's own call to signIn logs a user in.
package com.snapchat.kit.sdk;

import android.content.Context;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.models.MeData;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.Map;

public class SnapLogin {
  private static final LoginStateController sLoginStateController = new LoginStateController();
  private static final AuthTokenManager sAuthTokenManager = new AuthTokenManager(sLoginStateController);

  public static LoginStateController getLoginStateController(Context context) {
    return sLoginStateController;
  }

  public static AuthTokenManager getAuthTokenManager(Context context) {
    return sAuthTokenManager;
  }

  public static boolean isUserLoggedIn(Context context) {
    return sAuthTokenManager.getAccessToken() != null;
  }

  public static void fetchUserData(Context context, String query, Map<String, Object> variables,
      FetchUserDataCallback callback) {
    if (isUserLoggedIn(context)) {
      callback.onSuccess(new UserDataResponse(sAuthTokenManager.getUser()));
    } else {
      callback.onFailure(false, 401);
    }
  }

  /** For tests only: the user whose token the next grant brings. */
  public static void signIn(String externalId, String displayName, String accessToken) {
    sAuthTokenManager.setGrant(new MeData(externalId, displayName), accessToken);
  }
}
