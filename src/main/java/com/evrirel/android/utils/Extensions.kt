/*
 * Tells whether the running process is the app's main process by comparing its process name to the
 * package name. On API 28 and later the name comes from Application.getProcessName(); on earlier
 * versions it is read from /proc/<pid>/cmdline.
 */
@file:JvmName("Extensions")

package com.evrirel.android.utils

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader

fun Application.isMainProcess() =
  (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
  else readProcessName(Process.myPid())) == packageName

/**
 * Returns null for a non-positive pid or any failure, which makes isMainProcess false.
 */
private fun readProcessName(pid: Int): String? =
  if (pid <= 0) null
  else runCatching {
    // Disk reads are allowed only while the file is opened, and the finally block restores the
    // prior policy even if opening throws.
    val policy = StrictMode.allowThreadDiskReads()
    val reader = try {
      BufferedReader(FileReader("/proc/$pid/cmdline"))
    } finally {
      StrictMode.setThreadPolicy(policy)
    }
    // cmdline is NUL-terminated; strip control characters and spaces
    reader.readLine().trim { it <= ' ' }.also { runCatching { reader.close() } }
  }.getOrNull()
