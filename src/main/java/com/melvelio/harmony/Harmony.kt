package com.melvelio.harmony

import android.content.Context
import android.content.SharedPreferences
import com.frybits.harmony.getHarmonySharedPreferences

/**
 * Process-safe SharedPreferences, handed on to the Harmony library.
 */
object Harmony {
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getHarmonySharedPreferences(name)
}
