/*
 * Lets React Native create one MeasureTextModule, constructed with no arguments so it gets no
 * React context from here; no view managers.
 */
package com.evrirel.android.customModules.measureText

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MeasureTextPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(MeasureTextModule())

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
