// Stand-in for Snap Kit's UserData (see SnapLogin).
package com.snapchat.kit.sdk.login.models;

public class UserData {
  private final MeData mMe;

  public UserData(MeData me) {
    mMe = me;
  }

  public MeData getMe() {
    return mMe;
  }
}
