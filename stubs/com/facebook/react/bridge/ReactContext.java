// Stand-in for React Native's ReactContext: the Android context of a React instance, which knows
// the activity in front and the JavaScript modules that the JavaScript side registered.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<Class<?>, Object> mJSModules = new HashMap<>();
  private Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /** Called by the host when an activity of the app comes to the front. */
  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }

  /** Called by the JavaScript side for each module that it implements. */
  public <T> void registerJSModule(Class<T> jsInterface, T module) {
    mJSModules.put(jsInterface, module);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(mJSModules.get(jsInterface));
  }
}
