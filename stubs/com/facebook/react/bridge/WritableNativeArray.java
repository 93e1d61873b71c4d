// Stand-in for React Native's WritableNativeArray, kept in a Java list instead of native memory.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray extends NativeCollection implements WritableArray {
  private final List<Object> mValues = new ArrayList<>();

  static Object toJava(Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    return value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value;
  }

  @Override
  public int size() {
    return mValues.size();
  }

  @Override
  public String getString(int index) {
    return (String) mValues.get(index);
  }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : mValues) {
      result.add(toJava(value));
    }
    return result;
  }

  @Override
  public void pushBoolean(boolean value) {
    mValues.add(value);
  }

  @Override
  public void pushDouble(double value) {
    mValues.add(value);
  }

  @Override
  public void pushInt(int value) {
    mValues.add(value);
  }

  @Override
  public void pushString(String value) {
    mValues.add(value);
  }

  /**
   * Unlike React Native, which pushes null for a null array, this stub throws, because it calls
   * consume on the cast argument before storing it.
   */
  @Override
  public void pushArray(ReadableArray array) {
    ((NativeCollection) array).consume();
    mValues.add(array);
  }

  @Override
  public void pushMap(ReadableMap map) {
    ((NativeCollection) map).consume();
    mValues.add(map);
  }
}
