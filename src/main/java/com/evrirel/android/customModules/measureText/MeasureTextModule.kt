/*
 * Measures how wide a string renders in the default bold typeface and resolves the promise with
 * that width as an integer number of pixels.
 */
package com.evrirel.android.customModules.measureText

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class MeasureTextModule constructor() : ReactContextBaseJavaModule() {
    override fun getName() = "MeasureText"

    @ReactMethod
    fun getSize(mText: String, promise: Promise) {
        // Width of the text drawn in bold at size 15
        val paint = Paint()
        val bounds = Rect()
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = 15f
        // getTextBounds gives the tight box around the drawn glyphs, so the result is the inked
        // width rather than the advance width. textSize is in raw pixels, so screen density does
        // not scale it.
        paint.getTextBounds(mText, 0, mText.length, bounds)
        promise.resolve(bounds.width())
    }
}
