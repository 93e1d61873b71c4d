/*
 * Lets React Native create one KeepAwakeModule, built with the app's React context, whenever it
 * asks this package for native modules; it offers no view managers.
 */
package com.evrirel.android.customModules.keepAwakeManager

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class KeepAwakePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(KeepAwakeModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
