/*
 * Recursively copies org.json objects and arrays into React Native writable maps and arrays so
 * they can cross the bridge. The two methods call each other for nested objects and arrays. Every
 * other value is matched by its runtime type to the typed setter for Boolean, Int, Double or
 * String.
 */
package com.evrirel.android.utils

import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Converter {
  @Throws(JSONException::class)
  fun convertJsonToMap(jsonObject: JSONObject): WritableMap {
    val map: WritableMap = WritableNativeMap()
    val iterator = jsonObject.keys()

    while (iterator.hasNext()) {
      val key = iterator.next()
      // Parsed whole numbers are stored as Int when they fit and as Long otherwise, so 3000000000
      // misses the Int branch and becomes the string "3000000000". JSONObject.NULL also falls
      // through and becomes "null".
      val value = jsonObject[key]
      when (value) {
        is JSONObject -> {
          map.putMap(key, convertJsonToMap(value))
        }
        is JSONArray -> {
          map.putArray(key, convertJsonToArray(value))
        }
        is Boolean -> {
          map.putBoolean(key, value)
        }
        is Int -> {
          map.putInt(key, value)
        }
        is Double -> {
          map.putDouble(key, value)
        }
        is String -> {
          map.putString(key, value)
        }
        else -> {
          map.putString(key, value.toString()) // Fallback to string representation for other types
        }
      }
    }
    return map
  }

  @Throws(JSONException::class)
  fun convertJsonToArray(jsonArray: JSONArray): WritableArray {
    val array: WritableArray = WritableNativeArray()
    // An empty JSONArray yields an empty WritableArray; elements keep their index order.
    for (i in 0 until jsonArray.length()) {
      when (val value = jsonArray[i]) {
        is JSONObject -> {
          array.pushMap(convertJsonToMap(value))
        }
        is JSONArray -> {
          array.pushArray(convertJsonToArray(value))
        }
        is Boolean -> {
          array.pushBoolean(value)
        }
        is Int -> {
          array.pushInt(value)
        }
        is Double -> {
          array.pushDouble(value)
        }
        is String -> {
          array.pushString(value)
        }
        else -> {
          array.pushString(value.toString()) // Fallback to string representation for other types
        }
      }
    }
    return array
  }
}
