/*
 * Exposes a stable device identifier to React Native as "DeviceIdentifier". The first call reads
 * the Android secure ID, hashes it with SHA-256 and saves the hex text under "deviceId" in the
 * private "taimiSharedPreferences" file. Later calls return that saved text without hashing again,
 * and any exception resolves null rather than rejecting.
 */
package com.evrirel.android.customModules.DeviceIdentifier

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DeviceIdentifierModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    private val storage: SharedPreferences =
        reactContext.applicationContext.getSharedPreferences("taimiSharedPreferences", Context.MODE_PRIVATE)

    override fun getName() = "DeviceIdentifier"

    @ReactMethod
    fun getAndSynchronizeUniqueDeviceId(promise: Promise) {
        try {
            // A saved value wins, and because let is inline the return leaves the whole method, so
            // the ID is never read again once stored.
            storage.getString("deviceId", null)?.let {
                promise.resolve(it)
                return
            }

            val id = Settings.Secure.getString(reactApplicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            val hash = createIdentifierHash(id)
            val hashString = hash.toHex()

            // apply writes to disk in the background, but the in-memory value updates at once, so
            // an immediate second call already finds it.
            storage.edit().putString("deviceId", hashString).apply()
            promise.resolve(hashString)
        } catch (e: Exception) {
            promise.resolve(null)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun createIdentifierHash(id: String): ByteArray {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        return messageDigest.digest(id.toByteArray(Charsets.UTF_8))
    }

    @Throws(IOException::class)
    fun ByteArray.toHex() = joinToString(separator = "") { byte -> "%02x".format(byte) }
}
