/*
 * Lets JavaScript store, read and delete string values in the "taimiSharedPreferences"
 * preferences, the same name DeviceIdentifierModule uses. A key such as "deviceId" is therefore
 * visible to both modules. One extra method reads through a Harmony preferences handle opened
 * under the same name.
 */
package com.evrirel.android.customModules.backupStorage

import android.content.Context
import android.content.SharedPreferences
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.frybits.harmony.getHarmonySharedPreferences

class BackupStorageModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    private val sharedPreferences: SharedPreferences =
        reactContext.applicationContext.getSharedPreferences("taimiSharedPreferences", Context.MODE_PRIVATE)

    private val sharedPreferencesHarmony: SharedPreferences =
        reactContext.applicationContext.getHarmonySharedPreferences("taimiSharedPreferences")

    override fun getName() = "BackupStorage"

    @ReactMethod
    fun set(key: String, value: String) {
        // apply updates the in-memory map at once and writes to disk later, so a following get
        // already sees the value.
        sharedPreferences.edit().putString(key, value).apply()
    }

    @ReactMethod
    fun get(key: String, promise: Promise) {
        // A key that was never set or was removed resolves null.
        promise.resolve(sharedPreferences.getString(key, null))
    }

    @ReactMethod
    fun getHarmony(key: String, promise: Promise) {
        promise.resolve(sharedPreferencesHarmony.getString(key, null))
    }

    @ReactMethod
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
