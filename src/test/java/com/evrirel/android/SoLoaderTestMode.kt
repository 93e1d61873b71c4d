package com.evrirel.android

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric, the host here, gives the app no native library folder, which SoLoader.init reads;
 * SoLoader's own test mode, in which it loads nothing, is set before the host creates the app.
 */
class SoLoaderTestMode : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = SoLoader.setInTestMode()
}
