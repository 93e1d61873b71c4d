/*
 * Registers a single ShortcutModule with React Native, which gives JavaScript access to
 * home-screen shortcuts, and supplies no view managers.
 */
package com.evrirel.android.customModules.shortCut

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class ShortcutPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.singletonList<NativeModule>(ShortcutModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Collections.emptyList()
    }
}
