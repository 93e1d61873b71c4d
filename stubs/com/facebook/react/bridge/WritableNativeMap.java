// Stand-in for React Native's WritableNativeMap, kept in a Java map instead of native memory.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap extends NativeCollection implements WritableMap {
  private final Map<String, Object> mValues = new LinkedHashMap<>();

  @Override
  public ReadableMapKeySetIterator keySetIterator() {
    final Iterator<String> keys = mValues.keySet().iterator();
    return new ReadableMapKeySetIterator() {
      @Override
      public boolean hasNextKey() {
        return keys.hasNext();
      }

      @Override
      public String nextKey() {
        return keys.next();
      }
    };
  }

  @Override
  public String getString(String name) {
    return (String) mValues.get(name);
  }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> entry : mValues.entrySet()) {
      result.put(entry.getKey(), WritableNativeArray.toJava(entry.getValue()));
    }
    return result;
  }

  @Override
  public void putBoolean(String key, boolean value) {
    mValues.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    mValues.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    mValues.put(key, value);
  }

  @Override
  public void putString(String key, String value) {
    mValues.put(key, value);
  }

  /**
   * Unlike React Native, which stores null under the key for a null array, this stub throws,
   * because it calls consume on the cast argument; putMap below does the same.
   */
  @Override
  public void putArray(String key, ReadableArray value) {
    ((NativeCollection) value).consume();
    mValues.put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    ((NativeCollection) value).consume();
    mValues.put(key, value);
  }
}
