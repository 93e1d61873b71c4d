package com.evrirel.android

import android.os.Looper
import android.provider.Settings
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as the host created it from the manifest. */
val app: MainApplication
    get() = RuntimeEnvironment.getApplication() as MainApplication

/** A React context over the app, with a started MainActivity in front, as the host makes it. */
fun reactContext(): ReactApplicationContext = ReactApplicationContext(app).apply {
    onHostResume(Robolectric.buildActivity(MainActivity::class.java).setup().get())
}

/** The module that the app's packages register under this name. */
@Suppress("UNCHECKED_CAST")
fun <T : NativeModule> module(name: String, context: ReactApplicationContext = reactContext()): T =
    app.reactNativeHost.packages.flatMap { it.createNativeModules(context) }.single { it.name == name } as T

/** The device's ANDROID_ID, which Robolectric leaves unset. */
fun setDeviceId(id: String) = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** What JavaScript receives from one promise: the value, or the code and message of a rejection. */
class Answer {
    var value: Any? = null
    var error: List<Any?>? = null
    var settled = 0
    val promise = PromiseImpl({ value = it.single(); settled++ }, { error = it.toList(); settled++ })

    fun await(): Answer {
        val end = System.currentTimeMillis() + 10_000
        while (settled == 0 && System.currentTimeMillis() < end) {
            idleMain()
            Thread.sleep(10)
        }
        return this
    }
}
