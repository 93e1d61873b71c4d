/*
 * Lets React Native create one BackupStorageModule, built with the app's React context, whenever
 * it asks this package for native modules; it offers no view managers.
 */
package com.evrirel.android.customModules.backupStorage

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class BackupStoragePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(BackupStorageModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
