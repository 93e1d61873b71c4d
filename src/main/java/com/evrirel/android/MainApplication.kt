/*
 * Sets up the Android application process for a React Native app that uses React Native
 * Navigation. The host built here hands React Native the autolinked packages plus the app's own
 * native module packages, and reactHost is built from that same host. On startup, only the main
 * process runs the full setup: native library loading, MMKV storage, background initial requests,
 * crash reporting, the Facebook SDK and a receiver for notification-dismiss broadcasts. The OkHttp
 * client factory used by React Native networking is installed in every process. A single Facebook
 * CallbackManager lives in the companion object, so every caller of getCallbackManager gets the
 * same instance.
 */
package com.evrirel.android

import android.content.IntentFilter
import android.os.Build
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.react.PackageList
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.reactnativenavigation.NavigationApplication
import com.reactnativenavigation.react.NavigationReactNativeHost
import com.evrirel.android.customModules.DeviceIdentifier.DeviceIdentifierPackage
import com.evrirel.android.customModules.GDPRSwitchers.GDPRSwitchersPackage
import com.evrirel.android.customModules.InitialRequests.InitialRequestsModule
import com.evrirel.android.customModules.InitialRequests.InitialRequestsPackage
import com.evrirel.android.customModules.audioStatus.AudioStatusPackage
import com.evrirel.android.customModules.backupStorage.BackupStoragePackage
import com.evrirel.android.customModules.billing.BillingPackage
import com.evrirel.android.customModules.changeIcon.ChangeIconPackage
import com.evrirel.android.customModules.detectGif.DetectGifPackage
import com.evrirel.android.customModules.detectHardware.DetectHardwarePackage
import com.evrirel.android.customModules.dimensions.dimensions.DimensionsPackage
import com.evrirel.android.customModules.firebaseInstanceId.FirebaseInstanceIdPackage
import com.evrirel.android.customModules.gaid.GaidPackage
import com.evrirel.android.customModules.geocoder.GeocoderPackage
import com.evrirel.android.customModules.getAccessibilityFontSizeModule.GetAccessibilityFontSizePackage
import com.evrirel.android.customModules.getAndroidCert.GetAndroidCertPackage
import com.evrirel.android.customModules.googleLogin.GoogleLoginPackage
import com.evrirel.android.customModules.gsmAvailability.GSMAvailabilityModulePackage
import com.evrirel.android.customModules.keepAwakeManager.KeepAwakePackage
import com.evrirel.android.customModules.mailStarter.MailStarterPackage
import com.evrirel.android.customModules.measureText.MeasureTextPackage
import com.evrirel.android.customModules.metainfo.MetaInfoPackage
import com.evrirel.android.customModules.mmkvStorage.MMKVStoragePackage
import com.evrirel.android.customModules.performance.NativeStartUp
import com.evrirel.android.customModules.performance.PerformancePackage
import com.evrirel.android.customModules.phoneNumberHint.PhoneNumberHintPackage
import com.evrirel.android.customModules.photoKit.PhotoKitPackage
import com.evrirel.android.customModules.pushNotifications.PushNotificationsPackage
import com.evrirel.android.customModules.screenCapture.ScreenCapturePackage
import com.evrirel.android.customModules.scrollViewMaintainContentPosition.ScrollViewMaintainContentPositionPackage
import com.evrirel.android.customModules.security.SecurityPackage
import com.evrirel.android.customModules.shortCut.ShortcutPackage
import com.evrirel.android.customModules.snapchat.SnapChatPackage
import com.evrirel.android.customModules.softMenuDetect.SoftMenuDetectPackage
import com.evrirel.android.customModules.sourceStore.SourceStorePackage
import com.evrirel.android.customModules.spotify.SpotifyPackage
import com.evrirel.android.customModules.timestamp.TimestampPackage
import com.evrirel.android.customModules.utils.UtilsPackage
import com.evrirel.android.customModules.videoEditor.VideoEditorPackage
import com.evrirel.android.customViews.giphy.GiphyPackage
import com.evrirel.android.systemServices.MessagingService
import com.evrirel.android.systemServices.NotificationDismissReceiver
import com.evrirel.android.utils.SSLPinnerFactory
import com.evrirel.android.utils.isMainProcess
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainApplication : NavigationApplication() {
    companion object {
        /**
         * Created once, when the companion is first initialized, and then shared for the life of
         * the process.
         */
        private val mCallbackManager: CallbackManager = CallbackManager.Factory.create()
        fun getCallbackManager(): CallbackManager {
            return mCallbackManager
        }
    }
    /**
     * With developer support off, React Native loads the JavaScript bundle packaged with the app
     * instead of asking a development server for it.
     */
    override val reactNativeHost: ReactNativeHost =
        object : NavigationReactNativeHost(this) {
            override fun getUseDeveloperSupport(): Boolean {
                return false
            }

            // Starts from the autolinked PackageList and then appends the app's own packages, so
            // the native modules and view managers of both sets are exposed to JavaScript.
            override fun getPackages(): List<ReactPackage> {
                @SuppressWarnings("UnnecessaryLocalVariable")
                val packages: MutableList<ReactPackage> = PackageList(this).packages
                packages.add(MailStarterPackage())
                packages.add(SnapChatPackage())
                packages.add(DetectHardwarePackage())
                packages.add(GetAccessibilityFontSizePackage())
                packages.add(SpotifyPackage())
                packages.add(GetAndroidCertPackage())
                packages.add(DetectGifPackage())
                packages.add(MeasureTextPackage())
                packages.add(SoftMenuDetectPackage())
                packages.add(ShortcutPackage())
                packages.add(GoogleLoginPackage())
                packages.add(BillingPackage())
                packages.add(DimensionsPackage())
                packages.add(PushNotificationsPackage())
                packages.add(ScrollViewMaintainContentPositionPackage())
                packages.add(GaidPackage())
                packages.add(FirebaseInstanceIdPackage())
                packages.add(UtilsPackage())
                packages.add(SourceStorePackage())
                packages.add(GDPRSwitchersPackage())
                packages.add(ScreenCapturePackage())
                packages.add(GeocoderPackage())
                packages.add(PhotoKitPackage())
                packages.add(MetaInfoPackage())
                packages.add(PerformancePackage())
                packages.add(InitialRequestsPackage())
                packages.add(DeviceIdentifierPackage())
                packages.add(SecurityPackage())
                packages.add(MMKVStoragePackage())
                packages.add(BackupStoragePackage())
                packages.add(ChangeIconPackage())
                packages.add(KeepAwakePackage())
                packages.add(VideoEditorPackage())
                packages.add(GSMAvailabilityModulePackage())
                packages.add(TimestampPackage())
                packages.add(PhoneNumberHintPackage())
                packages.add(AudioStatusPackage())
                packages.add(GiphyPackage())
                return packages
            }

            // Names the JavaScript entry module whose bundle React Native loads.
            override fun getJSMainModuleName(): String {
                return "index"
            }

            override val isHermesEnabled: Boolean = true

            // Keeps the bridge-based architecture, while Hermes above is the JavaScript engine.
            override val isNewArchEnabled: Boolean = false
        }

    /**
     * The getter calls getDefaultReactHost on every access, always wrapping the same
     * reactNativeHost and using the application context.
     */
    override val reactHost: ReactHost
        get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

    /**
     * Android calls onCreate in every process of the app. Only the main process calls
     * super.onCreate() and runs the setup below; other processes reach only the OkHttp factory
     * line.
     */
    override fun onCreate() {
        if (isMainProcess()) {
            super.onCreate()
            // Native libraries must be loadable before React Native or any native module runs
            // native code; the merged mapping resolves libraries that ship combined into one .so.
            SoLoader.init(this, OpenSourceMergedSoMapping)
            // MMKV must be initialized before any MMKV instance is opened.
            MMKV.initialize(this)
            NativeStartUp.onAppStarted()

            // Returns at once; the requests run on a background coroutine, so onCreate never waits
            // for the network.
            makeInitialRequests()

            // FirebaseCrashlytics.getInstance() needs a default FirebaseApp, so collection is
            // enabled only when at least one Firebase app exists.
            if (FirebaseApp.getApps(this).isNotEmpty()) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            }
            // Configuration.load reads the Bugsnag settings from the app manifest. The release
            // stage is fixed to "production", which is in the enabled set below, so reports are
            // sent.
            val config: Configuration = Configuration.load(this)
            config.releaseStage = "production"
            // An anonymous HashSet subclass fills itself in its init block with the five stages
            // for which Bugsnag sends reports.
            config.enabledReleaseStages = object : HashSet<String?>() {
                init {
                    add("staging")
                    add("production")
                    add("qa")
                    add("cucumbertesting")
                    add("cucumberqa")
                }
            }
            // Must come after all config changes, since the configuration is applied when Bugsnag
            // starts.
            Bugsnag.start(this, config)
            val sharedPref = getSharedPreferences("taimiSharedPreferences", MODE_PRIVATE)
            sharedPref.edit()
            // Returns null when the key was never written. isSnap then stays null; "active" gives
            // true, and any other stored string, such as "inactive", gives false.
            val isSnapActive = sharedPref.getString("isSnapActive", null)
            FacebookSdk.sdkInitialize(applicationContext)
            var isSnap: Boolean? = null
            if (isSnapActive != null) {
                isSnap = isSnapActive == "active"
            }

            // Android 14 Dynamic Receiver registration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From API 34, a receiver registered at runtime for non-system broadcasts must
                // carry an explicit exported flag, or registration throws.
                registerReceiver(
                    NotificationDismissReceiver(),
                    IntentFilter(MessagingService.NOTIFICATION_DELETE_INTENT),
                    RECEIVER_EXPORTED
                )
            } else {
                // Before API 34, the two-argument overload needs no exported flag.
                registerReceiver(
                    NotificationDismissReceiver(),
                    IntentFilter(MessagingService.NOTIFICATION_DELETE_INTENT)
                )
            }
        }
        // Runs in every process, so every OkHttp client that React Native networking builds comes
        // from SSLPinnerFactory.
        OkHttpClientProvider.setOkHttpClientFactory(SSLPinnerFactory())
    }

    /**
     * Makes a new ReactApplicationContext from the application context, so the requests do not
     * wait for the React instance. The inner catch swallows failures of the request work on the IO
     * dispatcher, and the outer catch swallows failures from launch itself, so neither can crash
     * app startup.
     */
    private fun makeInitialRequests() {
        try {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    InitialRequestsModule.makeInitialRequests(ReactApplicationContext(applicationContext))
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception){}
    }

}
