/*
 * Tells JavaScript whether the image at a file path decodes as animated, using the promise's
 * outcome as the answer. A static image resolves with null, an animated one rejects with code "2",
 * and errors reject with code "1" or "3".
 */
package com.evrirel.android.customModules.detectGif

import android.annotation.TargetApi
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import java.io.File
import java.io.IOException

@ReactModule(name = DetectGifModule.NAME)
class DetectGifModule internal constructor(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    companion object {
        const val NAME = "DetectGif"
    }

    @TargetApi(Build.VERSION_CODES.P)
    @ReactMethod
    fun detect(uri: String?, promise: Promise) {
        try {
            // ImageDecoder and AnimatedImageDrawable exist only from API 28, so older devices
            // reject with code "1" and decode nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                promise.reject("1", "Not supported")
            } else {
                // The string is opened as a plain filesystem path through File, not as a content
                // URI.
                ImageDecoder.createSource(File(uri)).let { source ->
                    ImageDecoder.decodeDrawable(source)
                }.let { drawable ->
                    return if (drawable is AnimatedImageDrawable) {
                        promise.reject("2", "Gif")
                    } else {
                        promise.resolve(null)
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException is turned into a code "3" rejection carrying the exception's
            // message; other exception types leave this method.
            promise.reject("3", e.message)
        }
    }
}
