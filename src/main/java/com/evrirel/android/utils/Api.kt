/*
 * Sends an authenticated GET request to the backend and reports either the response body or an
 * Exception through a two-argument callback. The access token is read from MMKV storage under
 * "tokens" and turned into a map by Converter. It is sent as a bearer header along with the
 * device's ANDROID_ID. The call is enqueued through Firebase Performance's OkHttp wrapper, so
 * GetResponseCallback delivers the result later.
 */
package com.evrirel.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

abstract class Api {
  companion object {
    /** The backend's base address; a run or a test may point it elsewhere. */
    var baseUrl = "https://app.service.example"

    @SuppressLint("HardwareIds")
    fun get(context: Context, url: ApiRoutes, resultCallback: (String?, Exception?) -> Unit): Unit {
      try {
        val client = OkHttpClient()
        // Yields e.g. "Taimi/android/518 (com.evrirel.android; 5.1.359; <device model>)".
        val formattedUserAgent = String.format("Taimi/android/%s (%s; %s; %s)", 518, "com.evrirel.android", "5.1.359", android.os.Build.MODEL)
        // The cast needs a ReactApplicationContext; any other Context throws ClassCastException,
        // which the catch below reports through the callback.
        val tokensJsonStr = MMKVStorageModule.getInstance(context as ReactApplicationContext).get("tokens") as String?
        val tokensJson = JSONObject(tokensJsonStr)
        val tokensMap = Converter().convertJsonToMap(tokensJson)
        val accessToken = tokensMap.getString("accessToken")
        val deviceId =  Settings.Secure.getString(context.contentResolver,
          Settings.Secure.ANDROID_ID)
        val requestBuilder = Request.Builder().url(baseUrl + url.route)
          .addHeader("user-agent", formattedUserAgent)
          .addHeader("authorization", "Bearer " + accessToken)
        // A null ANDROID_ID makes the !! throw, so no request is sent and the catch reports the
        // error.
        val request = requestBuilder.addHeader("device-id", deviceId!!).build()
        // Returns at once; the outcome arrives asynchronously through GetResponseCallback.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), GetResponseCallback(resultCallback))
      } catch (e: Exception) {
        // Setup failures are reported synchronously on the caller's thread, carrying only the
        // message of the caught exception.
        resultCallback(null, Exception(e.localizedMessage))
      }
    }
  }
}
