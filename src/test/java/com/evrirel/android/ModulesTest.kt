/*
 * Runs the app's React native modules under Robolectric and checks what JavaScript would receive
 * from each one. Each test fetches one module by its registered name and drives it against
 * shadowed Android services, such as settings, audio, window flags, font scale and cache files. It
 * then reads the module's promise through Answer: the resolved value, the rejection's code and
 * message, or how many times the promise settled. Modules that answer later are read after await,
 * which runs main-looper work until the promise settles or ten seconds pass.
 */
package com.evrirel.android

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.util.Base64
import android.view.WindowManager
import com.evrirel.android.customModules.DeviceIdentifier.DeviceIdentifierModule
import com.evrirel.android.customModules.GDPRSwitchers.GDPRSwitchersModule
import com.evrirel.android.customModules.audioStatus.AudioStatusModule
import com.evrirel.android.customModules.backupStorage.BackupStorageModule
import com.evrirel.android.customModules.detectGif.DetectGifModule
import com.evrirel.android.customModules.detectHardware.DetectHardwareModule
import com.evrirel.android.customModules.firebaseInstanceId.FirebaseInstanceIdModule
import com.evrirel.android.customModules.gaid.GaidModule
import com.evrirel.android.customModules.getAccessibilityFontSizeModule.GetAccessibilityFontSizeModule
import com.evrirel.android.customModules.keepAwakeManager.KeepAwakeModule
import com.evrirel.android.customModules.measureText.MeasureTextModule
import com.evrirel.android.customModules.metainfo.MetaInfoModule
import com.evrirel.android.customModules.security.SecurityModule
import com.evrirel.android.customModules.shortCut.ShortcutModule
import com.evrirel.android.customModules.snapchat.SnapChatModule
import com.evrirel.android.customModules.softMenuDetect.SoftMenuDetectModule
import com.evrirel.android.shared.models.PushNotificationModel
import com.facebook.FacebookSdk
import com.facebook.react.bridge.ReadableMap
import com.snapchat.kit.sdk.SnapLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PushSharedStorage
import unnamed.PushSharedStorageData
import java.io.File
import java.security.MessageDigest
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    @Test
    fun deviceIdentifierKeepsTheHashOfTheFirstAndroidId() {
        setDeviceId("device-1")
        // module() builds all of the app's packages over a fresh React context, with MainActivity
        // started, and picks the single module registered under this name; a missing or doubled
        // name fails there.
        val module = module<DeviceIdentifierModule>("DeviceIdentifier")
        // The expected id is the SHA-256 of the first ANDROID_ID in lowercase hex, two digits per
        // byte, so the 32 digest bytes give 64 characters.
        val expected = MessageDigest.getInstance("SHA-256").digest("device-1".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, Answer().also { module.getAndSynchronizeUniqueDeviceId(it.promise) }.value)
        // Changing ANDROID_ID afterwards must not change the answer: the module has to return the
        // hash it kept from the first call, not a hash of the new id.
        setDeviceId("device-2")
        assertEquals(expected, Answer().also { module.getAndSynchronizeUniqueDeviceId(it.promise) }.value)
    }

    @Test
    fun audioStatusTellsWhetherMusicPlays() {
        val module = module<AudioStatusModule>("AudioStatus")
        // Robolectric reports no active music until the shadow AudioManager is told otherwise, so
        // the first answer is false.
        assertEquals(false, Answer().also { module.isMusicPlaying(it.promise) }.value)
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setIsMusicActive(true)
        assertEquals(true, Answer().also { module.isMusicPlaying(it.promise) }.value)
    }

    @Test
    fun backupStorageSetsGetsAndRemovesAndReadsTheHarmonyStore() {
        val module = module<BackupStorageModule>("BackupStorage")
        // set and remove take no promise; get resolves the stored string, and resolves null once
        // the key has been removed.
        module.set("userId", "42")
        assertEquals("42", Answer().also { module.get("userId", it.promise) }.value)
        module.remove("userId")
        assertNull(Answer().also { module.get("userId", it.promise) }.value)
        PushSharedStorage(app).addObject(PushSharedStorageData("m1", 5, PushNotificationModel()))
        // getHarmony returns the raw string that PushSharedStorage saved under pushStorageData,
        // and the check fixes the JSON field order, with id before currentTimeMillis.
        val stored = Answer().also { module.getHarmony("pushStorageData", it.promise) }.value as String
        assertTrue(stored.startsWith("""[{"id":"m1","currentTimeMillis":5"""))
    }

    @Test
    fun detectGifRejectsAnimatedFilesAndResolvesStillOnes() {
        val module = module<DetectGifModule>("DetectGif")
        // The bytes are written to the cache folder so that detect is given a real path.
        val gif = File(app.cacheDir, "a.gif").apply {
            writeBytes(Base64.decode("R0lGODlhAQABAPAAAP8AAAAA/yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAACAkQBACH5BAAKAAAALAAAAAABAAEAAAICTAEAOw==", 0))
        }
        // This file is rejected with code "2" and message "Gif".
        assertEquals(listOf("2", "Gif"), Answer().also { module.detect(gif.path, it.promise) }.error)
        val png = File(app.cacheDir, "a.png").apply { writeBytes(app.resources.openRawResource(R.drawable.no_avatar).readBytes()) }
        val still = Answer().also { module.detect(png.path, it.promise) }
        // A still PNG resolves exactly once, with null as its value.
        assertEquals(listOf(1, null), listOf(still.settled, still.value))
        // A path with no file behind it rejects with code "3"; only the code is checked.
        assertEquals("3", Answer().also { module.detect(File(app.cacheDir, "missing.gif").path, it.promise) }.error!![0])
    }

    @Test
    fun detectHardwareSeesNoButtonsWhenTheWholeDisplayIsUsed() {
        var answer: Any? = null
        // hasHardwareButtons answers through a callback, not a promise, and single() fails unless
        // exactly one argument is passed.
        module<DetectHardwareModule>("DetectHardware").hasHardwareButtons { answer = it.single() }
        assertEquals(false, answer)
    }

    @Test
    fun firebaseInstanceIdGivesOneIdPerInstall() {
        val module = module<FirebaseInstanceIdModule>("FirebaseInstanceId")
        // getId answers later, so await is needed; the value must be a non-empty string.
        val id = Answer().also { module.getId(it.promise) }.await().value as String
        assertTrue(id.isNotEmpty())
        // A second call within the same install must resolve the same id.
        assertEquals(id, Answer().also { module.getId(it.promise) }.await().value)
    }

    @Test
    fun gaidRejectsWithoutPlayServices() {
        val module = module<GaidModule>("GAID")
        val answer = Answer()
        // JavaScript calls native modules off the main thread, as the advertising id client requires.
        thread { module.getId(answer.promise) }.join()
        // The promise rejects, and both the code and the message reach JavaScript as null.
        assertEquals(listOf(null, null), answer.error)
    }

    @Test
    fun accessibilityFontSizeIsTheFontScale() {
        // The answer must be exactly the font scale set here, 1.3f, as a Float and not a rounded
        // or scaled value.
        RuntimeEnvironment.setFontScale(1.3f)
        assertEquals(1.3f, Answer().also { module<GetAccessibilityFontSizeModule>("GetAccessibilityFontSize").getFontSize(it.promise) }.value)
    }

    @Test
    fun keepAwakeSetsAndClearsTheScreenFlag() {
        // The module and the check share one context, so the flags are read from the same
        // MainActivity window that the module changes.
        val context = reactContext()
        val module = module<KeepAwakeModule>("KeepAwakeManager", context)
        // Re-read on every call, keeping only the FLAG_KEEP_SCREEN_ON bit.
        val flags = { context.currentActivity!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        module.enable()
        // The main looper is idled before each check so that any window change posted there has
        // already run.
        idleMain()
        assertTrue(flags() != 0)
        module.disable()
        idleMain()
        assertEquals(0, flags())
    }

    @Test
    fun measureTextGivesTheBoldWidth() {
        val module = module<MeasureTextModule>("MeasureText")
        val short = Answer().also { module.getSize("Hi", it.promise) }.value as Int
        val long = Answer().also { module.getSize("Hi there, how are you", it.promise) }.value as Int
        // Widths are whole numbers: a short string must measure above zero and below a longer one,
        // and the empty string measures 0.
        assertTrue(short in 1 until long)
        assertEquals(0, Answer().also { module.getSize("", it.promise) }.value)
    }

    @Test
    fun metaInfoDescribesTheDevice() {
        val info = Answer().also { module<MetaInfoModule>("MetaInfo").getDeviceMetaInfo(it.promise) }.value as ReadableMap
        // toHashMap turns the ReadableMap into plain values, so single keys and the whole key set
        // can be compared.
        val map = info.toHashMap()
        assertEquals(Runtime.getRuntime().availableProcessors(), map["availableProcessorsJVM"])
        assertEquals(app.resources.displayMetrics.densityDpi.toString(), map["displayDensity"])
        assertEquals(4, map["powerCapacity"])
        // The key set must be exactly these ten, so adding or dropping a field fails here;
        // displayDensity comes as a String, while the processor count and powerCapacity come as
        // numbers.
        assertEquals(setOf("availableProcessorsJVM", "isAcCharge", "isUsbCharge", "isWirelessCharge", "powerCapacity",
            "displayDensity", "cpuArch", "ramMemorySize", "isRoot", "isHasGPSDevice"), map.keys)
    }

    @Test
    fun securityFiltersTouchesOnTheContentView() {
        val context = reactContext()
        // The module changes the activity held in the given context, so that same context is used
        // to find the content view afterwards.
        module<SecurityModule>("Security", context).setFilterTouchesWhenObscured()
        assertTrue(context.currentActivity!!.findViewById<android.view.View>(android.R.id.content).filterTouchesWhenObscured)
    }

    @Test
    fun shortcutIsPinnedThenUpdatedWithTheImage() {
        val module = module<ShortcutModule>("Shortcut")
        // Before any setup the lookup resolves null; each setupShortcut call then replaces the
        // name that it returns.
        assertNull(Answer().also { module.getExistingShortcutUrl(it.promise) }.value)
        module.setupShortcut("launch_icon_sun")
        assertEquals("launch_icon_sun", Answer().also { module.getExistingShortcutUrl(it.promise) }.value)
        module.setupShortcut("launch_icon_heart")
        assertEquals("launch_icon_heart", Answer().also { module.getExistingShortcutUrl(it.promise) }.value)
    }

    @Test
    fun snapChatLoginRejectsUntilAUserSignsIn() {
        val module = module<SnapChatModule>("SnapChat")
        // Before any sign-in, login rejects with a null code and the message "Snap login error";
        // await is needed because the answer comes later.
        assertEquals(listOf(null, "Snap login error"), Answer().also { module.login(it.promise) }.await().error)
        SnapLogin.signIn("ext-1", "Ann", "snap-token")
        val user = Answer().also { module.login(it.promise) }.await().value as ReadableMap
        // A successful login resolves a map holding exactly externalId, name and accessToken of
        // the signed-in user.
        assertEquals(mapOf("externalId" to "ext-1", "name" to "Ann", "accessToken" to "snap-token"), user.toHashMap())

        // A new login replaces one still waiting; an earlier attempt answers no later login.
        val replaced = Answer().also { module.login(it.promise) }
        // replaced is never awaited; its count of 0, after the next two logins have each answered
        // once, shows it was dropped rather than answered late.
        val attempts = listOf(replaced, Answer().also { module.login(it.promise) }.await(), Answer().also { module.login(it.promise) }.await())
        assertEquals(listOf(0, 1, 1), attempts.map { it.settled })
    }

    @Test
    fun softMenuDetectReadsTheHideBarSetting() {
        val module = module<SoftMenuDetectModule>("SoftMenuDetect")
        // Before the hide-bar setting exists the answer must be false; once it is 1, the answer
        // must equal whatever hasSoftMenuButtons returned.
        val soft = Answer().also { module.hasSoftMenuButtons(it.promise) }.value as Boolean
        assertEquals(false, Answer().also { module.isSoftBarSamsungHidden(it.promise) }.value)
        Settings.Global.putInt(app.contentResolver, "navigationbar_hide_bar_enabled", 1)
        assertEquals(soft, Answer().also { module.isSoftBarSamsungHidden(it.promise) }.value)
    }

    @Test
    fun gdprSwitchTurnsFacebookEventLoggingOff() {
        val module = module<GDPRSwitchersModule>("GDPRSwitchers")
        // toggleFBSDK switches the Facebook SDK's automatic app-event logging, which is read back
        // through FacebookSdk.
        module.toggleFBSDK(false)
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled())
        module.toggleFBSDK(true)
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled())
        // toggleSnapSDK has nothing to check here; the call only has to complete without throwing.
        module.toggleSnapSDK(true)
    }
}
