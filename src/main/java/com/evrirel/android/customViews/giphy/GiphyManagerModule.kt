/*
 * Lets JavaScript open a Giphy picker fragment over the current activity and clear the SDK's
 * recents list. present reads the SDK's initialized flag through a Field that it looks up on the
 * first call and reuses after that. If the flag is not true, present returns without showing
 * anything or invoking either callback.
 */
package com.evrirel.android.customViews.giphy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.giphy.sdk.ui.Giphy
import java.lang.reflect.Field

class GiphyManagerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "GiphyManager"
    }

    /**
     * Null until present first runs; after that it holds the accessible handle, so the reflective
     * lookup happens once per module instance.
     */
    private var isInitializedField: Field? = null

    @ReactMethod
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun present(searchBarPlaceHolder: String, onSelect: Callback, onDismiss: Callback?) {
        // The SDK exposes no public check, so read its private "initialized" flag
        if (isInitializedField == null) {
            isInitializedField = Giphy::class.java.getDeclaredField("initialized")
            isInitializedField?.isAccessible = true
        }

        // The Giphy object is passed as the receiver, and comparing with true makes a null read
        // count as not initialised.
        if (isInitializedField?.get(Giphy) == true) {
            val context = currentActivity as AppCompatActivity
            val fragmentManager = context.supportFragmentManager
            val args = Bundle()
            // The placeholder reaches the fragment only through its arguments bundle, under this
            // key.
            args.putString("searchBarPlaceHolder", searchBarPlaceHolder)
            val giphyPicker = GiphyPickerFragment().apply {
                arguments = args
                setOnSelect(onSelect)
                setOnDismiss(onDismiss)
            }
            giphyPicker.show(fragmentManager, giphyPicker.tag)
        }

    }

    @ReactMethod
    fun clearCache() {
        Giphy.recents.clear()
    }

}
