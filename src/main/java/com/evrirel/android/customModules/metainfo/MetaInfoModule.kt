/*
 * Collects a one-shot snapshot of device facts for JavaScript: charger type, screen density,
 * processor count and architecture, total RAM, GPS hardware and a heuristic root check. Everything
 * is read synchronously inside one try block, packed into a WritableMap and returned through the
 * promise.
 */
package com.evrirel.android.customModules.metainfo

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File

class MetaInfoModule constructor(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "MetaInfo"

    // test-keys and su binary only count when the build is not a generic (emulator) one
    private fun getIsRoot(): Boolean {
        val isEmulator = Build.FINGERPRINT.contains("generic")

        // The Superuser.apk check applies even on emulator builds; the other two checks are
        // skipped there.
        return (!isEmulator && Build.TAGS.contains("test-keys")) ||
                File("/system/app/Superuser.apk").exists() ||
                (!isEmulator && File("/system/xbin/su").exists())
    }

    @ReactMethod
    fun getDeviceMetaInfo(promise: Promise) {
        try {
            // Passing a null receiver only reads the current sticky battery intent and does not
            // register a listener, so nothing needs unregistering afterwards.
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        reactApplicationContext.registerReceiver(
                                null,
                                ifilter,
                                Context.RECEIVER_EXPORTED
                        )
                    } else {
                        reactApplicationContext.registerReceiver(null, ifilter)
                    }
            // Falls back to -1 when there is no sticky intent or no plug extra. Then all three
            // charge flags are false, as they also are on battery power, where the extra is 0.
            val chargePlug: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
            val usbCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val acCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
            val isWirelessCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS
            // densityDpi is a bucket such as 160 or 480, not a scale factor, and it is sent to
            // JavaScript as a string.
            val density: Int = reactApplicationContext.resources.displayMetrics.densityDpi

            val availableProcessorsJVM = Runtime.getRuntime().availableProcessors()
            val cpuArch = System.getProperty("os.arch")

            // A fixed value, reported as is and not read from the device.
            val powerCapacity = 4

            val activityManager =
                    reactApplicationContext.getSystemService(Context.ACTIVITY_SERVICE) as
                            ActivityManager
            val mi = ActivityManager.MemoryInfo()
            // getMemoryInfo fills mi in place; totalMem is read from it further down.
            activityManager.getMemoryInfo(mi)

            val locationManager =
                    reactApplicationContext.getSystemService(Context.LOCATION_SERVICE) as
                            LocationManager?
            val isGPSDevice =
                    reactApplicationContext.packageManager.hasSystemFeature(
                            PackageManager.FEATURE_LOCATION_GPS
                    )
            val isRoot = getIsRoot()

            val resultObject = Arguments.createMap()
            resultObject.putInt("availableProcessorsJVM", availableProcessorsJVM)
            resultObject.putBoolean("isAcCharge", acCharge)
            resultObject.putBoolean("isUsbCharge", usbCharge)
            resultObject.putBoolean("isWirelessCharge", isWirelessCharging)
            resultObject.putInt("powerCapacity", powerCapacity)
            resultObject.putString("displayDensity", density.toString())
            resultObject.putString("cpuArch", cpuArch)
            // Total RAM in bytes, sent as a string so that values beyond the 32-bit range of
            // putInt still reach JavaScript intact.
            resultObject.putString("ramMemorySize", mi.totalMem.toString())
            resultObject.putBoolean("isRoot", isRoot)
            resultObject.putBoolean("isHasGPSDevice", isGPSDevice)

            promise.resolve(resultObject)
        } catch (ex: Exception) {
            promise.reject("[MetaInfo]Native exception occurred")
        }
    }
}
