// Stand-in for Snap Kit's LoginStateController (see SnapLogin): tells listeners how a login ended.
package com.snapchat.kit.sdk.core.controller;

import java.util.ArrayList;
import java.util.List;

public class LoginStateController {
  public interface OnLoginStateChangedListener {
    void onLoginSucceeded();

    void onLoginFailed();

    void onLogout();
  }

  private final List<OnLoginStateChangedListener> mListeners = new ArrayList<>();

  public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
    mListeners.add(listener);
  }

  public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
    mListeners.remove(listener);
  }

  public void notifyLogin(boolean succeeded) {
    for (OnLoginStateChangedListener listener : new ArrayList<>(mListeners)) {
      if (succeeded) {
        listener.onLoginSucceeded();
      } else {
        listener.onLoginFailed();
      }
    }
  }
}
