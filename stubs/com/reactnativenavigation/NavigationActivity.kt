// Stand-in for react-native-navigation's NavigationActivity (not served): the single activity in
// which the navigation library would lay out the React screens.
package com.reactnativenavigation

import androidx.appcompat.app.AppCompatActivity

open class NavigationActivity : AppCompatActivity()
