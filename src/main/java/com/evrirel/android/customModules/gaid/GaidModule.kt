/*
 * Fetches the Google advertising ID and the limit-ad-tracking flag from Play services and resolves
 * the promise with a map of the two. That lookup blocks while it waits for Play services. I/O
 * errors, missing Play services and null-pointer failures become promise rejections.
 */
package com.evrirel.android.customModules.gaid

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class GaidModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "GAID"
    }

    /**
     * Kotlin does not enforce checked exceptions; this annotation only tells Java callers that
     * this type, which no catch below handles, can leave the method.
     */
    @ReactMethod
    @Throws(GooglePlayServicesRepairableException::class)
    fun getId(promise: Promise) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(reactApplicationContext).let { id ->
                promise.resolve(
                    Arguments.createMap().apply {
                        // JavaScript reads the keys "id" and "isLimitTrackingEnabled"; the second
                        // one's name differs from the Play services property it copies.
                        putString("id", id.id)
                        putBoolean("isLimitTrackingEnabled", id.isLimitAdTrackingEnabled)
                    }
                )
            }
        } catch (e: IOException) {
            // Each caught exception rejects with the exception itself, so its message reaches
            // JavaScript.
            promise.reject(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            promise.reject(e)
        } catch (e: NullPointerException) {
            promise.reject(e)
        }
    }
}
