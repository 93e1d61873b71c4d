/*
 * Hands React Native whatever MMKVStorageModule.getInstance returns for the React context, rather
 * than constructing a module here; it offers no view managers.
 */
package com.evrirel.android.customModules.mmkvStorage

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MMKVStoragePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(MMKVStorageModule.getInstance(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
