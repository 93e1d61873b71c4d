/*
 * Gives React Native an empty list of native modules and an empty list of view managers, so
 * registering this package adds nothing that JavaScript can call.
 */
package com.evrirel.android.customModules.mailStarter

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MailStarterPackage : ReactPackage {
    // Its native modules are not part of this build.
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
