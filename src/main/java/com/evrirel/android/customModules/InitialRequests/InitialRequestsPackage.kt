/*
 * Lets React Native create one InitialRequestsModule, built with the app's React context, whenever
 * it asks this package for native modules; it offers no view managers.
 */
package com.evrirel.android.customModules.InitialRequests

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class InitialRequestsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(InitialRequestsModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
