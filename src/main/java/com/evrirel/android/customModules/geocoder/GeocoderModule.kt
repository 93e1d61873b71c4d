/*
 * Native module registered with JavaScript under the name "Geocoder"; this class declares nothing
 * beyond that name.
 */
package com.evrirel.android.customModules.geocoder

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class GeocoderModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "Geocoder"
}
