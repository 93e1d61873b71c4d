// Stand-in for React Native's mapping of libraries merged into one shared object: no React Native
// native library ships here, so every name maps to itself and has no JNI_OnLoad to run.
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
  override fun mapLibName(input: String): String = input

  override fun invokeJniOnload(libraryName: String) {}
}
