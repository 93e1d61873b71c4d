/*
 * Lets React Native create one FirebaseInstanceIdModule, built with the app's React context,
 * whenever it asks this package for native modules; it offers no view managers.
 */
package com.evrirel.android.customModules.firebaseInstanceId

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class FirebaseInstanceIdPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(FirebaseInstanceIdModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
