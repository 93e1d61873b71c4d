// Part of the React Native stand-in: a native map or array moves to the other side when it crosses
// the bridge or goes into another native collection, so it can do that only once.
package com.facebook.react.bridge;

abstract class NativeCollection {
  private boolean mConsumed;

  void consume() {
    if (mConsumed) {
      throw new ObjectAlreadyConsumedException(getClass().getSimpleName() + " already consumed");
    }
    mConsumed = true;
  }
}
