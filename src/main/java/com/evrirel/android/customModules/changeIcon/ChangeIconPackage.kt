/*
 * Lets React Native create one ChangeIconModule, built with the app's React context, whenever it
 * asks this package for native modules; no view managers.
 */
package com.evrirel.android.customModules.changeIcon

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ChangeIconPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(ChangeIconModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
