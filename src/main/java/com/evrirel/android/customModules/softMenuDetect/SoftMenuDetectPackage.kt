/*
 * Lets React Native create one SoftMenuDetectModule, built with the app's React context, whenever
 * it asks this package for native modules; it offers no view managers.
 */
package com.evrirel.android.customModules.softMenuDetect

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class SoftMenuDetectPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(SoftMenuDetectModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
