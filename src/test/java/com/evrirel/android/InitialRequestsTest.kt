/*
 * Robolectric test of the requests the app fires at start when MMKV holds an access token. A
 * MockWebServer answers behind Api.baseUrl, app.onCreate runs again, and the three requests' paths
 * and headers are checked before InitialRequestsModule.getResults is asked for their bodies. The
 * dispatcher holds every response on a latch, which shows getResults refusing while requests are
 * open; after release, results fill in, are handed out once, and later calls or calls after
 * clearResults are rejected with distinct messages.
 */
package com.evrirel.android

import com.evrirel.android.customModules.InitialRequests.InitialRequestsModule
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import com.evrirel.android.utils.Api
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InitialRequestsTest {
    @Test
    fun startWithStoredTokensFetchesUserConfigAndFunnelSettings() {
        MockWebServer().use { server ->
            val answering = CountDownLatch(1)
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Each response waits on the latch for up to ten seconds, so the requests stay
                    // unfinished until countDown below.
                    answering.await(10, TimeUnit.SECONDS)
                    return MockResponse().setBody("body of ${request.path}")
                }
            }
            // Api.baseUrl is global and must be set before onCreate so the start requests reach
            // the mock server.
            Api.baseUrl = server.url("/api").toString()
            setDeviceId("device-1")
            val storage = MMKVStorageModule.getInstance(ReactApplicationContext(app))
            // The accessToken in this JSON becomes the "Bearer token-1" authorization header
            // checked below.
            storage.putValue("tokens", """{"accessToken":"token-1"}""")
            try {
                // The next start of the app finds the tokens.
                app.onCreate()
                // Each of the three requests must arrive within ten seconds or the !! fails; their
                // order varies, hence the set comparison.
                val requests = List(3) { server.takeRequest(10, TimeUnit.SECONDS)!! }
                assertEquals(setOf("/api/user/me", "/api/android/warmup", "/api/funnel/settings"), requests.map { it.path }.toSet())
                for (request in requests) {
                    assertEquals("Bearer token-1", request.getHeader("authorization"))
                    assertTrue(request.getHeader("user-agent")!!.startsWith("Taimi/android/518 (com.evrirel.android; 5.1.359; "))
                    assertEquals("device-1", request.getHeader("device-id"))
                }
                val module = module<InitialRequestsModule>("InitialRequests")
                // Asked while every response is still held, so the module rejects with a null
                // code.
                assertEquals(listOf(null, "Native requests haven't finished yet"), Answer().also { module.getResults(it.promise) }.error)
                answering.countDown()
                val end = System.currentTimeMillis() + 10_000
                // Polls the static results field every 10 ms, for up to ten seconds, before
                // reading it through the module.
                while (InitialRequestsModule.results == null && System.currentTimeMillis() < end) Thread.sleep(10)

                val results = Answer().also { module.getResults(it.promise) }.value as ReadableMap
                // Each key takes the body of one path: user from /user/me, config from
                // /android/warmup, funnelSettings from /funnel/settings.
                assertEquals(
                    mapOf("user" to "body of /api/user/me", "config" to "body of /api/android/warmup",
                        "funnelSettings" to "body of /api/funnel/settings"),
                    results.toHashMap()
                )
                // The map has crossed to JavaScript once already.
                assertEquals(listOf(null, "Object already consumed"), Answer().also { module.getResults(it.promise) }.error)
                module.clearResults()
                // After clearResults the rejection message changes, which tells a cleared map
                // apart from a consumed one.
                assertEquals(listOf(null, "Call on already cleared results"), Answer().also { module.getResults(it.promise) }.error)
            } finally {
                // Removes the token so later tests start without it; the server itself closes when
                // use ends.
                storage.remove("tokens")
            }
        }
    }
}
