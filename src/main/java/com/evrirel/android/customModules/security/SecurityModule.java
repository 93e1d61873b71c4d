/*
 * Native module registered to JavaScript as "Security" that turns on touch filtering for the
 * current activity's root content view. Android then discards touches that arrive while another
 * window covers that view.
 */
package com.evrirel.android.customModules.security;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class SecurityModule extends ReactContextBaseJavaModule {
    public SecurityModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Security";
    }

    @ReactMethod
    public final void setFilterTouchesWhenObscured() {
        // Any exception is swallowed and the method returns nothing, so JavaScript cannot learn
        // whether the flag was applied. With no current activity, nothing changes.
        try {
            Activity currentActivity = this.getReactApplicationContext().getCurrentActivity();
            View contentView = currentActivity != null ? currentActivity.findViewById(android.R.id.content) : null;
            if (contentView != null) {
                contentView.setFilterTouchesWhenObscured(true);
            }
        } catch (Exception e) {
        }
    }
}
