/*
 * Records a single process-wide start-up time in epoch milliseconds, which stays null until
 * onAppStarted runs; each later call overwrites it.
 */
package com.evrirel.android.customModules.performance;

public final class NativeStartUp {
    public static final NativeStartUp INSTANCE = new NativeStartUp();
    private static Long nativeStartUpTimestamp = null;

    private NativeStartUp() {
    }

    public final Long getNativeStartUpTimestamp() {
        return nativeStartUpTimestamp;
    }

    public static final void onAppStarted() {
        nativeStartUpTimestamp = System.currentTimeMillis();
    }
}
