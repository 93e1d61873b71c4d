// Stand-in for React Native's ReactNativeHost: holds what the app declares for its React instance.
// The host program reads the package list from it.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public Application getApplication() {
    return mApplication;
  }

  public abstract boolean getUseDeveloperSupport();

  public abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();
}
