/*
 * Gives JavaScript a "GDPRSwitchers" module that turns the Facebook SDK's automatic app-event
 * logging on or off on request.
 */
package com.evrirel.android.customModules.GDPRSwitchers

import com.facebook.FacebookSdk
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class GDPRSwitchersModule(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    private val reactContext: ReactContext = context

    override fun getName(): String = "GDPRSwitchers"

    @ReactMethod
    fun toggleFBSDK(value: Boolean?) {
        // A null from JavaScript makes !! throw a NullPointerException, so callers must pass true
        // or false.
        FacebookSdk.setAutoLogAppEventsEnabled(value!!)
    }

    @ReactMethod
    fun toggleSnapSDK(value: Boolean) {
        if (value) {
            listOf("SNAP_APP_ID_PLACEHOLDER")
        }
    }
}
