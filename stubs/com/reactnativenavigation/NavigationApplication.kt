// Stand-in for react-native-navigation's NavigationApplication (not served): the Application that a
// navigation app extends, which the host asks for its React setup.
package com.reactnativenavigation

import android.app.Application
import com.facebook.react.ReactApplication

abstract class NavigationApplication : Application(), ReactApplication
