// Stand-in for React Native's DefaultReactHost: the JavaScript engine it would start cannot run on
// the JVM, so the host it gives only stands for the app's ReactNativeHost.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

object DefaultReactHost {
  @JvmStatic
  fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
    object : ReactHost {}
}
