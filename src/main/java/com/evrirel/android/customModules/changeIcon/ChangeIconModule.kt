/*
 * Saves the icon name that JavaScript passes in to the app-private AppSettings preferences under
 * currentIcon; nothing in this module reads the value back.
 */
package com.evrirel.android.customModules.changeIcon

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ChangeIconModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName() = "ChangeIconModule"

  @ReactMethod
  fun setCurrentIcon(iconName: String) {
    val prefs = reactContext.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
    // apply() writes to disk in the background, so the call returns at once, though later reads in
    // this process already see the new value.
    prefs.edit().putString("currentIcon", iconName).apply()
  }
  
}
