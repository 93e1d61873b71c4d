/*
 * Lets React Native create one GetAccessibilityFontSizeModule, built with the app's React context,
 * whenever it asks this package for native modules; it offers no view managers at all.
 */
package com.evrirel.android.customModules.getAccessibilityFontSizeModule

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class GetAccessibilityFontSizePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(GetAccessibilityFontSizeModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
