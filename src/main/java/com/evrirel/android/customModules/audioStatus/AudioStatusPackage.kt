/*
 * Registers AudioStatusModule as this package's single native module for React Native and supplies
 * no view managers.
 */
package com.evrirel.android.customModules.audioStatus

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AudioStatusPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(AudioStatusModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
