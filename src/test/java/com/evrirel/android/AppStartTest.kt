/*
 * Robolectric checks of what the application sets up at start. The first test asks every package
 * on the React Native host for its native modules and view managers, prints their names and
 * compares the flattened list with an exact ordered one; the second checks the native start
 * timestamp, that an MMKV store opens, that the dismiss receiver is registered and which
 * certificate pins the networking client carries.
 */
package com.evrirel.android

import com.evrirel.android.customModules.performance.NativeStartUp
import com.evrirel.android.systemServices.MessagingService
import com.evrirel.android.systemServices.NotificationDismissReceiver
import com.facebook.react.modules.network.OkHttpClientProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** Also the README's start command: it prints what each registered package creates. */
    @Test
    fun startsAndRegistersEveryPackage() {
        val context = reactContext()
        val created = app.reactNativeHost.packages.map { p ->
            val modules = p.createNativeModules(context).map { it.name }
            val views = p.createViewManagers(context).map { it.name }
            println("${p.javaClass.simpleName}: modules $modules, view managers $views")
            modules + views
        }
        // Counts packages, not modules: a package that returns two empty lists still adds one
        // entry, so 38 packages yield only the 23 names below.
        assertEquals(38, created.size)
        // Order matters: names follow the host's package order and, inside a package, modules
        // before view managers, so reordering packages breaks this assertion.
        assertEquals(
            listOf("SnapChat", "DetectHardware", "GetAccessibilityFontSize", "DetectGif", "MeasureText",
                "SoftMenuDetect", "Shortcut", "AndroidBilling", "GAID", "FirebaseInstanceId", "GDPRSwitchers",
                "Geocoder", "MetaInfo", "InitialRequests", "DeviceIdentifier", "Security", "MMKVStorage",
                "BackupStorage", "ChangeIconModule", "KeepAwakeManager", "AudioStatus", "GiphyManager",
                "GiphyMediaView"),
            created.flatten()
        )
    }

    @Test
    fun onCreateSetsUpTheMainProcess() {
        // Set during application start; null here means the start path did not record it.
        assertNotNull(NativeStartUp.INSTANCE.nativeStartUpTimestamp)
        // MMKV is initialized, so a store opens.
        MMKV.mmkvWithID("startup", MMKV.MULTI_PROCESS_MODE)
        val receivers = shadowOf(app).registeredReceivers
        // Matches on both the receiver's class and its filter's action, so the same receiver
        // registered for another action would not count.
        assertTrue(receivers.any {
            it.broadcastReceiver is NotificationDismissReceiver &&
                it.intentFilter.hasAction(MessagingService.NOTIFICATION_DELETE_INTENT)
        })
        // The networking module's client pins the backend host.
        val pins = OkHttpClientProvider.createClient().certificatePinner.pins
        assertEquals(setOf("*.app-backend.example"), pins.map { it.pattern }.toSet())
        // Two pins share one host pattern, which is why the set above has one element while the
        // list has two.
        assertEquals(2, pins.size)
    }
}
