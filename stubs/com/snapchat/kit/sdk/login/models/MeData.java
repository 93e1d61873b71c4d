// Stand-in for Snap Kit's MeData (see SnapLogin).
package com.snapchat.kit.sdk.login.models;

public class MeData {
  private final String mExternalId;
  private final String mDisplayName;

  public MeData(String externalId, String displayName) {
    mExternalId = externalId;
    mDisplayName = displayName;
  }

  public String getExternalId() {
    return mExternalId;
  }

  public String getDisplayName() {
    return mDisplayName;
  }
}
