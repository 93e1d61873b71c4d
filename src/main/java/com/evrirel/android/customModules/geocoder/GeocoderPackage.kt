/*
 * Registers GeocoderModule as this package's only native module and supplies no view managers.
 */
package com.evrirel.android.customModules.geocoder

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class GeocoderPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.singletonList(GeocoderModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // An empty immutable list means this package adds no native UI components to React Native.
        return Collections.emptyList<ViewManager<*, *>>()
    }

}
