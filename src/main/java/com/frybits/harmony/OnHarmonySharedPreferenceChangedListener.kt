package com.frybits.harmony

import android.content.SharedPreferences

/**
 * Callback interface that facilitates changes to [Harmony] [SharedPreferences].
 *
 * This interface is responsible for watching for changes to [Harmony] [SharedPreferences].
 * The callbacks are triggered any time a change is made to [Harmony] [SharedPreferences] data.
 */
interface OnHarmonySharedPreferenceChangedListener : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Dispatches when the single [SharedPreferences] instance was cleared
     *
     * @param sharedPreferences [SharedPreferences] that were cleared
     */
    fun onSharedPreferencesCleared(sharedPreferences: SharedPreferences)
}
