/*
 * Gives JavaScript a string key-value store backed by a multi-process MMKV instance. Blocking
 * methods serve reads and async methods serve writes. On construction, entries from an older
 * SharedPreferences file are copied into MMKV once, and a flag kept in that same file records that
 * the copy is done. Native code can share one instance through getInstance and write to it with
 * putValue.
 */
package com.evrirel.android.customModules.mmkvStorage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.tencent.mmkv.MMKV

class MMKVStorageModule constructor(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "MMKVStorage"
    override fun canOverrideExistingModule(): Boolean = true
    /**
     * Opening the store by this fixed ID in multi-process mode lets any process that uses the same
     * ID see the same data.
     */
    private val mmkvStore: MMKV = MMKV.mmkvWithID("group.com.taimi.widget", MMKV.MULTI_PROCESS_MODE)
    /**
     * Source of the one-time migration, and also where the completion flag is stored.
     */
    private val userDefaults: SharedPreferences =
            reactContext.getSharedPreferences(
                    SHARED_STORAGE_NAME,
                    Context.MODE_PRIVATE
            )

    companion object {
        const val SHARED_STORAGE_NAME = "taimiSharedPreferences"
        const val DATA_MIGRATION_COMPLETED_KEY = "dataMigrationCompleted"

        @Volatile private var instance: MMKVStorageModule? = null
        // Uses double-checked locking on the volatile field. Only the first caller's context is
        // used, and later contexts are ignored.
        fun getInstance(reactContext: ReactApplicationContext): MMKVStorageModule {
            return instance
                    ?: synchronized(this) {
                        instance ?: MMKVStorageModule(reactContext).also { instance = it }
                    }
        }
    }

    /**
     * Runs at every construction, but the completion flag makes the copy happen only once.
     */
    init {
        migrateDataToMMKVFromUserDefaults()
    }

    override fun initialize() {
        super.initialize()
    }

    /**
     * Only non-null string values are written. A null value is skipped and leaves any earlier
     * value under that key untouched.
     */
    @ReactMethod
    fun set(data: ReadableMap) {
        val iterator = data.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val value = data.getString(key)

            if (value != null) {
                mmkvStore.encode(key, value)
            }
        }
    }

    fun putValue(key: String, value: String) {
        mmkvStore.encode(key, value)
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun get(key: String): String? {
        return mmkvStore.decodeString(key)
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getItems(keys: ReadableArray): WritableArray {
        val length = keys.size()
        val keysArray = Array(length) { "" }
        for (i in 0 until keys.size()) {
            keysArray[i] = keys.getString(i) ?: ""
        }

        val storedValues = Array(length) { "" }
        for (i in 0 until length) {
            storedValues[i] = mmkvStore.decodeString(keysArray[i]) ?: ""
        }

        val outputValues = Arguments.createArray()
        for (i in 0 until length) {
            outputValues.pushString(storedValues[i])
        }

        return outputValues
    }

    @ReactMethod
    fun remove(key: String) {
        mmkvStore.removeValueForKey(key)
    }

    @ReactMethod
    fun clear() {
        // Removes every key in the store, including keys written by other processes that share
        // this ID.
        mmkvStore.clearAll()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getAll(): WritableArray {
        val keys = mmkvStore.allKeys() ?: arrayOf<String>()
        val result = Arguments.createArray()
        for (key in keys) {
            val value = mmkvStore.decodeString(key) ?: ""
            val dict = Arguments.createArray()
            dict.pushString(key)
            dict.pushString(value)
            result.pushArray(dict)
        }
        return result
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getAllKeys(): WritableArray {
        val keys = mmkvStore.allKeys() ?: arrayOf<String>()
        val result = Arguments.createArray()
        for (key in keys) {
            result.pushString(key)
        }
        return result
    }

    private fun migrateDataToMMKVFromUserDefaults() {
        // Once the flag is true, later constructions return at once. The old preferences are read
        // but never deleted.
        val isDataMigrationCompleted = userDefaults.getBoolean(DATA_MIGRATION_COMPLETED_KEY, false)
        if (isDataMigrationCompleted) {
            return
        }

        for ((key, value) in userDefaults.all) {
            when (value) {
                is String -> mmkvStore.encode(key, value)
                is Int -> mmkvStore.encode(key, value)
                is Long -> mmkvStore.encode(key, value)
                is Float -> mmkvStore.encode(key, value)
                is Double -> mmkvStore.encode(key, value)
                is Boolean -> mmkvStore.encode(key, value)
                is ByteArray -> mmkvStore.encode(key, value)
                else -> Log.d("MMKVStorageModule", "Unsupported data type for key: $key")
            }
        }
        // The flag is written only after the loop finishes, so a crash partway through repeats the
        // whole copy next time; that is harmless because encode overwrites. apply writes the flag
        // asynchronously.
        userDefaults.edit().putBoolean(DATA_MIGRATION_COMPLETED_KEY, true).apply()
    }
}
