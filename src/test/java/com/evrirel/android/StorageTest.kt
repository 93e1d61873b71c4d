/*
 * Tests MMKVStorageModule, the app's key-value module. It covers reading and writing strings by
 * key through the module's React methods, and the one-time copy of older SharedPreferences data
 * into the store when a module is created. A reflection check also requires every React method
 * that returns a value to be blocking synchronous.
 */
package com.evrirel.android

import android.content.Context
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @Test
    fun mmkvStorageKeepsStringsByKey() {
        val module = module<MMKVStorageModule>("MMKVStorage")
        // Cleared first, so getAll and getAllKeys see only the keys set here.
        module.clear()
        module.set(Arguments.createMap().apply { putString("a", "1"); putString("b", "2") })
        assertEquals("1", module.get("a"))
        val keys = Arguments.createArray().apply { pushString("b"); pushString("unknown") }
        // getItems keeps the order of its keys and gives an empty string for an unknown key, while
        // get gives null.
        assertEquals(listOf("2", ""), module.getItems(keys).toArrayList())
        // getAll gives [key, value] pairs in no fixed order, hence the set.
        assertEquals(setOf(listOf("a", "1"), listOf("b", "2")), module.getAll().toArrayList().toSet())
        assertEquals(setOf("a", "b"), module.getAllKeys().toArrayList().toSet())
        module.remove("a")
        assertNull(module.get("a"))
        module.clear()
        assertEquals(emptyList<Any>(), module.getAllKeys().toArrayList())
        // JavaScript receives what get, getItems, getAll and getAllKeys return.
        val returning = MMKVStorageModule::class.java.methods.filter { it.returnType != Void.TYPE }
            .mapNotNull { it.getAnnotation(ReactMethod::class.java) }
        // The list holds one entry per React method with a return value, so adding a fifth such
        // method fails here.
        assertEquals(listOf(true, true, true, true), returning.map { it.isBlockingSynchronousMethod })
    }

    @Test
    fun mmkvMigrationCopiesSharedPreferencesOnce() {
        val preferences = app.getSharedPreferences(MMKVStorageModule.SHARED_STORAGE_NAME, Context.MODE_PRIVATE)
        preferences.edit().clear().putString("migratedName", "Ann").putInt("migratedAge", 30).commit()
        val context = ReactApplicationContext(app)
        // Creating the module runs the migration: the old values become readable and the completed
        // flag is set.
        val first = MMKVStorageModule(context)
        assertEquals("Ann", first.get("migratedName"))
        assertEquals(true, preferences.getBoolean(MMKVStorageModule.DATA_MIGRATION_COMPLETED_KEY, false))

        preferences.edit().putString("migratedName", "Bob").commit()
        first.remove("migratedName")
        // The copy happens only once: after the old preference becomes "Bob" and the key is
        // removed, a new module must find nothing.
        assertNull(MMKVStorageModule(context).get("migratedName"))
    }
}
