/*
 * Tells JavaScript whether audio is currently playing on the device. It asks the system
 * AudioManager for its music-active flag and resolves the promise with that boolean.
 */
package com.evrirel.android.customModules.audioStatus

import android.content.Context
import android.media.AudioManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class AudioStatusModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "AudioStatus"

    @ReactMethod
    fun isMusicPlaying(promise: Promise) {
        try {
            val audioManager = reactApplicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            promise.resolve(audioManager.isMusicActive)
        } catch (e: Exception) {
            // Errors surface to JavaScript as a rejection with code "AudioError" instead of a
            // false answer.
            promise.reject("AudioError", e)
        }
    }
}
