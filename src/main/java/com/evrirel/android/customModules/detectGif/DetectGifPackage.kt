/*
 * Lets React Native create one DetectGifModule, built with the app's React context, whenever it
 * asks this package for native modules; no view managers.
 */
package com.evrirel.android.customModules.detectGif

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class DetectGifPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(DetectGifModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
