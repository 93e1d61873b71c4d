package com.evrirel.android

import org.robolectric.RuntimeEnvironment
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val context = ReactApplicationContext(app)
        context.onHostResume(activity)
        for (p in app.reactNativeHost.packages) {
            println(p.javaClass.simpleName + ": " + p.createNativeModules(context).map { it.name } + " " + p.createViewManagers(context).map { it.name })
        }
    }
}
