/*
 * Registers the Giphy bridge with React Native: one GiphyManagerModule as the native module and
 * one GiphyMediaViewManager as the view manager. Each call builds a new single-element list with a
 * new instance.
 */
package com.evrirel.android.customViews.giphy

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class GiphyPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return ArrayList<NativeModule>().apply {
            add(GiphyManagerModule(reactContext))
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return ArrayList<ViewManager<*, *>>().apply {
            add(GiphyMediaViewManager())
        }
    }

}
