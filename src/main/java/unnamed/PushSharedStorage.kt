/*
 * Keeps a list of PushSharedStorageData as a single Gson JSON string under "pushStorageData" in
 * Harmony shared preferences. addObject and removeObjectById each read the whole list, change it
 * and write it back through the get and save methods.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.frybits.harmony.getHarmonySharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class PushSharedStorage(context: Context) {
  private val sharedPreferences: SharedPreferences =
    context.getHarmonySharedPreferences("taimiSharedPreferences")
  private val gson: Gson = Gson()

  fun savePushSharedStorageData(myObjects: List<PushSharedStorageData>) {
    try {
      val myObjectsJson = gson.toJson(myObjects)
      val editor = sharedPreferences.edit()
      editor.putString("pushStorageData", myObjectsJson)
      // apply updates the in-memory value at once and writes to disk in the background, so a
      // following get sees the change.
      editor.apply()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun getPushSharedStorageData(): List<PushSharedStorageData> {
    // A missing key reads as "[]", which parses to an empty list.
    val myObjectsJson = sharedPreferences.getString("pushStorageData", "[]")
    return try {
      val listType = object : TypeToken<List<PushSharedStorageData>>() {}.type
      // A stored JSON null parses to null, and the !! turns it into a NullPointerException; only
      // JsonSyntaxException is caught here.
      gson.fromJson<List<PushSharedStorageData>>(myObjectsJson, listType)!!
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
      emptyList()
    }
  }

  fun addObject(newObject: PushSharedStorageData) {
    try {
      val myObjects = getPushSharedStorageData().toMutableList()
      myObjects.add(newObject)
      savePushSharedStorageData(myObjects)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun removeObjectById(id: String) {
    try {
      val myObjects = getPushSharedStorageData().toMutableList()
      // Drops every entry with this id; an unknown id writes the list back unchanged.
      val updatedList = myObjects.filter { it.id != id }
      savePushSharedStorageData(updatedList)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
