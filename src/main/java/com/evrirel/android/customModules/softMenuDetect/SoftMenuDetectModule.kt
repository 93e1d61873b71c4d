/*
 * Reports the navigation bar state to JavaScript as "SoftMenuDetect". Both methods treat a device
 * with neither a permanent menu key nor a back key as having an on-screen bar.
 */
package com.evrirel.android.customModules.softMenuDetect

import android.provider.Settings
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class SoftMenuDetectModule(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "SoftMenuDetect"
    }

    @ReactMethod
    fun isSoftBarSamsungHidden(promise: Promise) {
        try {
            val hasPermanentMenuKey = ViewConfiguration.get(reactApplicationContext).hasPermanentMenuKey()

            val deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

            // Without a hardware menu or back key the navigation bar is on screen
            if (!hasPermanentMenuKey && !deviceHasKey) {
                // getInt without a default throws when the setting does not exist, and the catch
                // then resolves false.
                val navigationbarHideBar: Int = Settings.Global.getInt(
                    reactApplicationContext.contentResolver,
                    NAVIGATIONBAR_HIDE_ENABLED
                )
                promise.resolve(navigationbarHideBar == 1)
            } else {
                promise.resolve(false)
            }
        } catch (error: Exception) {
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun hasSoftMenuButtons(promise: Promise) {
        // Unlike the method above, this has no try/catch.
        val hasPermanentMenuKey = ViewConfiguration.get(reactApplicationContext).hasPermanentMenuKey()
        val deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        promise.resolve(!hasPermanentMenuKey && !deviceHasKey)
    }

    companion object {
        /**
         * The global setting key that is read to detect a hidden navigation bar.
         */
        private const val NAVIGATIONBAR_HIDE_ENABLED = "navigationbar_hide_bar_enabled"
    }
}
