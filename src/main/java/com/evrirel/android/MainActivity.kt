package com.evrirel.android

import android.content.Intent
import com.reactnativenavigation.NavigationActivity

class MainActivity : NavigationActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of Facebook login and share dialogs go to the SDK's callback manager.
        MainApplication.getCallbackManager().onActivityResult(requestCode, resultCode, data)
    }
}
