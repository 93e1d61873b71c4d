// Stand-in for MMKV, whose store is native code only: one key-value store per ID, shared by every
// instance opened on that ID and kept in a file under the folder that initialize sets.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
  public static final int MULTI_PROCESS_MODE = 2;
  private static final Map<String, MMKV> sInstances = new HashMap<>();
  private static File sRootDir;

  private final File mFile;
  private final LinkedHashMap<String, Object> mValues;

  @SuppressWarnings("unchecked")
  private MMKV(File file) {
    mFile = file;
    LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    if (file.exists()) {
      try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
        values = (LinkedHashMap<String, Object>) in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        throw new IllegalStateException("MMKV file unreadable: " + file, e);
      }
    }
    mValues = values;
  }

  /** Sets the folder of the stores; returns its path. */
  public static synchronized String initialize(Context context) {
    sRootDir = new File(context.getFilesDir(), "mmkv");
    sRootDir.mkdirs();
    sInstances.clear();
    return sRootDir.getAbsolutePath();
  }

  /**
   * The mode is ignored: a process reads the file once and then keeps its own copy in memory, so
   * it never sees another process's writes, unlike MMKV's multi-process mode.
   */
  public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
    if (sRootDir == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    MMKV store = sInstances.get(mmapID);
    if (store == null) {
      store = new MMKV(new File(sRootDir, mmapID));
      sInstances.put(mmapID, store);
    }
    return store;
  }

  public boolean encode(String key, String value) {
    return put(key, value);
  }

  public boolean encode(String key, int value) {
    return put(key, value);
  }

  public boolean encode(String key, long value) {
    return put(key, value);
  }

  public boolean encode(String key, float value) {
    return put(key, value);
  }

  public boolean encode(String key, double value) {
    return put(key, value);
  }

  public boolean encode(String key, boolean value) {
    return put(key, value);
  }

  public boolean encode(String key, byte[] value) {
    return put(key, value);
  }

  /** The string under key, or null when the key holds none. */
  public synchronized String decodeString(String key) {
    Object value = mValues.get(key);
    return value instanceof String ? (String) value : null;
  }

  public synchronized void removeValueForKey(String key) {
    mValues.remove(key);
    save();
  }

  public synchronized void clearAll() {
    mValues.clear();
    save();
  }

  /** Null for an empty store. */
  public synchronized String[] allKeys() {
    return mValues.isEmpty() ? null : mValues.keySet().toArray(new String[0]);
  }

  private synchronized boolean put(String key, Serializable value) {
    mValues.put(key, value);
    return save();
  }

  private boolean save() {
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
      out.writeObject(mValues);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
