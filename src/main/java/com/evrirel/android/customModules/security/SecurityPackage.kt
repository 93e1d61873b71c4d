/*
 * Registers a single SecurityModule as the native module this package exposes to React Native,
 * with no view managers.
 */
package com.evrirel.android.customModules.security

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class SecurityPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.singletonList<NativeModule>(SecurityModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // An empty list, because this package supplies no native UI components.
        return Collections.emptyList()
    }
}
