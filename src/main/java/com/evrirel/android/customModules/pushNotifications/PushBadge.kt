package com.evrirel.android.customModules.pushNotifications

import android.content.Context

/**
 * Keeps the badge count that the last push carried, in the app's shared preferences.
 */
object PushBadge {
    const val BADGE_COUNT_KEY = "badgeCount"

    fun set(context: Context, count: Int) {
        context.getSharedPreferences("taimiSharedPreferences", Context.MODE_PRIVATE)
            .edit().putInt(BADGE_COUNT_KEY, count).apply()
    }
}
