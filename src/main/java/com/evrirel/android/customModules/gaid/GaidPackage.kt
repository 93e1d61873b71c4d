/*
 * Registers GaidModule as this package's only native module and adds no view managers.
 */
package com.evrirel.android.customModules.gaid

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class GaidPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // singletonList is immutable and holds exactly one entry, built anew from the context
        // React Native passes in.
        return Collections.singletonList(GaidModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Collections.emptyList<ViewManager<*, *>>()
    }
}
