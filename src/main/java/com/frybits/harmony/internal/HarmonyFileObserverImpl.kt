package com.frybits.harmony.internal

import android.os.FileObserver
import java.io.File

/**
 * An implementation of [FileObserver] that only executes code in the provided [block] parameter when an event happens.
 */
private class HarmonyFileObserverImpl(file: File, eventMask: Int, private val block: (event: Int, path: String?) -> Unit): FileObserver(file.path, eventMask) {
    /**
     * Called on the observer's background thread, not the main thread; path may be null and is
     * passed on unchanged.
     */
    override fun onEvent(event: Int, path: String?) {
        block(event, path)
    }
}
