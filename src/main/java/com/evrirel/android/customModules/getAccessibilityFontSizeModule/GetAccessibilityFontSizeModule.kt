/*
 * Gives JavaScript the system font scale from the current resource configuration through a
 * promise, rejecting with any exception raised while reading it.
 */
package com.evrirel.android.customModules.getAccessibilityFontSizeModule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class GetAccessibilityFontSizeModule(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  override fun getName() = "GetAccessibilityFontSize"


  @ReactMethod
  fun getFontSize(promise: Promise) {
    try {
      // fontScale is 1.0 at the default text size; for example, text enlarged by 30% in system
      // settings gives 1.3.
      val fontSize = reactApplicationContext.resources.configuration.fontScale
      promise.resolve(fontSize)
    } catch (e: Exception) {
      promise.reject(e)
    }
  }
}
