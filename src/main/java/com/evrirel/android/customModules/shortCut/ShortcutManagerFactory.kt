/*
 * Holds the system shortcut service for a React context and hands it to callers, or null when the
 * service is unavailable.
 */
package com.evrirel.android.customModules.shortCut

import android.content.Context
import android.content.pm.ShortcutManager

import com.facebook.react.bridge.ReactApplicationContext

class ShortcutManagerFactory(private val mContext: ReactApplicationContext) {
    /**
     * The nullable cast lets a missing service come through as null instead of throwing.
     */
    private val shortcutManager: ShortcutManager? =
        mContext.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager?

    fun getManager(): ShortcutManager? {
        return shortcutManager
    }
}
