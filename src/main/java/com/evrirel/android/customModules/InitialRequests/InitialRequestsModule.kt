/*
 * Runs the app's startup network requests natively and passes their raw response strings to
 * JavaScript through a React Native module. makeInitialRequests reads the stored tokens and
 * chooses a path. With no access token it fetches only the config; otherwise it fetches user,
 * funnel settings and config in parallel. It then publishes the collected map in the shared
 * companion results. getResults resolves a JS promise with that map once it is set. clearResults
 * marks the results cleared so that no run publishes them afterwards.
 */
package com.evrirel.android.customModules.InitialRequests

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ObjectAlreadyConsumedException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import com.evrirel.android.utils.Api
import com.evrirel.android.utils.ApiRoutes
import com.evrirel.android.utils.Converter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class InitialRequestsModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName(): String {
        return "InitialRequests"
    }

    @ReactMethod
    fun getResults(promise: Promise) {
        // Nothing shown resets clearCalled, so every call after clearResults is rejected here.
        if (clearCalled) {
            promise.reject("Call on already cleared results")
            return
        }

        // This covers a run that is still going or has not started, since makeInitialRequests
        // nulls results at its start.
        if (results == null) {
            promise.reject("Native requests haven't finished yet")
        } else {
            try {
                // Handing the same map to the bridge twice can raise
                // ObjectAlreadyConsumedException, which is caught below.
                promise.resolve(results)
            } catch (e: ObjectAlreadyConsumedException) {
                promise.reject("Object already consumed");
            } catch (e: Exception) {
                promise.reject("error in get results");
            }
        }
    }

    @ReactMethod
    fun clearResults() {
        // Setting the flag lets a makeInitialRequests run still in flight skip publishing its map.
        clearCalled = true
        results = null
    }

    companion object {
        // Stays null until the startup requests have ended.
        var results: WritableMap? = null
            private set
        var clearCalled: Boolean = false
            private set

        @JvmStatic
        suspend fun makeInitialRequests(context: Context) {
            // Nulling first makes getResults report "not finished" for as long as this run is in
            // progress.
            results = null
            val collected = Arguments.createMap()
            try {
                coroutineScope {
                    val tokens =
                        MMKVStorageModule.getInstance(context as ReactApplicationContext).get("tokens")

                    val tokensMap = Converter().convertJsonToMap(JSONObject(tokens))

                    val authToken = tokensMap?.getString("accessToken")

                    // An absent or empty access token takes the config-only path.
                    if (authToken == null || authToken.count() <= 0) {
                        val configRequest =
                            async(Dispatchers.IO) { fetchConfig(context) }

                        collected.putString("config", configRequest.await())
                    } else {
                        val userResponse =
                            async(Dispatchers.IO) { fetchUser(context) }

                        val funnelSettingsResponse =
                            async(Dispatchers.IO) { fetchFunnelSettings(context) }

                        val configRequest =
                            async(Dispatchers.IO) { fetchConfig(context) }

                        // This is checked once, before waiting. A clear that arrives later is
                        // still caught by the check after the catch.
                        if (clearCalled) {
                            return@coroutineScope
                        }

                        // await rethrows a failed request's error, and coroutineScope cancels the
                        // others. Keys stored earlier stay; for example, a failed config keeps
                        // "user" but lacks both "config" and "funnelSettings".
                        collected.putString("user", userResponse.await())
                        collected.putString("config", configRequest.await())
                        collected.putString("funnelSettings", funnelSettingsResponse.await())
                    }
                }
            } catch (e: Exception) {
                // Failed requests are ignored; results keep whatever was collected so far.
            }
            // Publishing nothing after a clear keeps getResults rejecting once clearResults has
            // run.
            if (!clearCalled) {
                results = collected
            }
        }

        suspend fun fetchUser(context: Context): String? {
            // Turns the callback-based Api.get into a suspend call. An error resumes with that
            // exception, and any other outcome resumes with the response, which may be null.
            return suspendCoroutine { continuation ->
                Api.get(
                    context,
                    ApiRoutes.USER_ME
                ) { response, error ->
                    if (error != null) {
                        continuation.resumeWithException(error)
                    } else {
                        continuation.resume(response)
                    }
                }
            }
        }

        suspend fun fetchConfig(context: Context): String? {
            // Same callback-to-suspend bridge as fetchUser, for the warmup route.
            return suspendCoroutine { continuation ->
                Api.get(
                    context,
                    ApiRoutes.WARMUP
                ) { response, error ->
                    if (error != null) {
                        continuation.resumeWithException(error)
                    } else {
                        continuation.resume(response)
                    }
                }
            }
        }

        suspend fun fetchFunnelSettings(context: Context): String? {
            // Same bridge again, for the funnel settings route.
            return suspendCoroutine { continuation ->
                Api.get(
                    context,
                    ApiRoutes.FUNNEL_SETTINGS
                ) { response, error ->
                    if (error != null) {
                        continuation.resumeWithException(error)
                    } else {
                        continuation.resume(response)
                    }
                }
            }
        }
    }
}
