/*
 * Checks Converter's JSON-to-map conversion and PushSharedStorage, the push list kept in Harmony
 * shared preferences under pushStorageData.
 */
package com.evrirel.android

import com.evrirel.android.shared.models.PushNotificationModel
import com.evrirel.android.utils.Converter
import com.frybits.harmony.getHarmonySharedPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PushSharedStorage
import unnamed.PushSharedStorageData

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun converterKeepsJsonTypesAndTurnsTheRestIntoStrings() {
        // Nested objects become maps and arrays become lists. Ints, doubles, strings and booleans
        // keep their type, while 12345678901, which is past the Int range, and JSON null both come
        // back as strings.
        val json = JSONObject("""{"o":{"i":1},"a":[2,2.5,"s",true,[3],{"n":null}],"b":false,"d":1.5,"s":"x","l":12345678901,"n":null}""")
        assertEquals(
            mapOf("o" to mapOf("i" to 1), "a" to listOf(2, 2.5, "s", true, listOf(3), mapOf("n" to "null")), "b" to false,
                "d" to 1.5, "s" to "x", "l" to "12345678901", "n" to "null"),
            Converter().convertJsonToMap(json).toHashMap()
        )
    }

    @Test
    fun pushStorageAddsRemovesAndSurvivesBadData() {
        // Unparseable stored data must read as an empty list instead of failing.
        app.getHarmonySharedPreferences("taimiSharedPreferences").edit().putString("pushStorageData", "not json").commit()
        val storage = PushSharedStorage(app)
        assertEquals(emptyList<PushSharedStorageData>(), storage.getPushSharedStorageData())
        storage.addObject(PushSharedStorageData("a", 1, PushNotificationModel()))
        storage.addObject(PushSharedStorageData(null, 2, PushNotificationModel()))
        storage.addObject(PushSharedStorageData("a", 3, PushNotificationModel()))
        // removeObjectById drops every entry with id "a", here two of them, and keeps the entry
        // with a null id; a fresh instance shows that the change was saved.
        storage.removeObjectById("a")
        assertEquals(listOf(null to 2L), PushSharedStorage(app).getPushSharedStorageData().map { it.id to it.currentTimeMillis })
    }
}
