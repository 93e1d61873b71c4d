/*
 * Returns the Firebase Analytics app instance ID to JavaScript through a promise.
 */
package com.evrirel.android.customModules.firebaseInstanceId

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseInstanceIdModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName() = "FirebaseInstanceId"

    @ReactMethod
    fun getId(promise: Promise) {
        try {
            // The promise is resolved only from the success listener, after the asynchronous task
            // finishes.
            FirebaseAnalytics.getInstance(reactApplicationContext).appInstanceId.addOnSuccessListener { id ->
                promise.resolve(id)
            }
        } catch (e: Exception) {
            // Exceptions thrown while getting the instance or starting the task resolve the
            // promise with null instead of rejecting it.
            promise.resolve(null)
        }
    }
}
