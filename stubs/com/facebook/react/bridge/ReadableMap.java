// Stand-in for React Native's ReadableMap: a map that came from, or goes to, JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
  ReadableMapKeySetIterator keySetIterator();

  String getString(String name);

  HashMap<String, Object> toHashMap();
}
