/*
 * Reports through a callback whether the display's full size is larger than the area the app can
 * use. It compares getRealMetrics, which counts the whole panel, with getMetrics, which leaves out
 * space taken by system decorations.
 */
package com.evrirel.android.customModules.detectHardware

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class DetectHardwareModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName() = "DetectHardware"

    @ReactMethod
    fun hasHardwareButtons(callback: Callback) {
        (reactApplicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.run {
            defaultDisplay.run {
                // Example: real 1080x2400 and current 1080x2280 give a height gap of 120 > 0, so
                // the result is true; equal sizes give false.
                DisplayMetrics().also { realMetrics ->
                    getRealMetrics(realMetrics)
                }.let { realMetrics ->
                    DisplayMetrics().also { currentMetrics ->
                        getMetrics(currentMetrics)
                    }.let { currentMetrics ->
                        callback.invoke(
                            (realMetrics.widthPixels - currentMetrics.widthPixels > 0) or
                            (realMetrics.heightPixels - currentMetrics.heightPixels > 0)
                        )
                    }
                }
            }
        } ?: callback.invoke(false)
    }
}
