/*
 * Lets JavaScript keep the device screen on while the current activity is visible, by setting or
 * clearing the window's keep-screen-on flag.
 */
package com.evrirel.android.customModules.keepAwakeManager

import android.view.WindowManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class KeepAwakeModule(private val reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "KeepAwakeManager"
    }

    @ReactMethod
    fun enable() {
        // If no activity is attached, nothing happens. The flag change is posted with
        // runOnUiThread because window changes belong on the UI thread, while bridge methods are
        // called off it.
        currentActivity?.apply {
            runOnUiThread { window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        }
    }

    @ReactMethod
    fun disable() {
        currentActivity?.apply {
            runOnUiThread { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        }
    }
}
