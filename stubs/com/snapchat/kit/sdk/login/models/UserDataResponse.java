// Stand-in for Snap Kit's UserDataResponse (see SnapLogin): the data of the logged-in user.
package com.snapchat.kit.sdk.login.models;

public class UserDataResponse {
  private final UserData mData;

  public UserDataResponse(MeData me) {
    mData = new UserData(me);
  }

  public UserData getData() {
    return mData;
  }
}
