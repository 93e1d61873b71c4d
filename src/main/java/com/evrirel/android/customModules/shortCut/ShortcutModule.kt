/*
 * Exposes home-screen shortcut pinning to JavaScript under the name "Shortcut". The manager is
 * looked up once when the module is built, and every later call goes through it. setupShortcut
 * updates the shortcut if any pinned shortcut already exists and creates a new one otherwise.
 * getExistingShortcutUrl reads back the imageUrl extra stored on the last pinned shortcut. Both
 * methods swallow errors, so JavaScript sees either a value or null and never a rejection.
 */
package com.evrirel.android.customModules.shortCut

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.PersistableBundle

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.evrirel.android.MainActivity

import java.util.Locale

class ShortcutModule(private val mContext: ReactApplicationContext) : ReactContextBaseJavaModule(mContext) {
    /**
     * Null below Android 7.1 and on Huawei devices, which turns every method below into a no-op or
     * a null result.
     */
    private val shortcutManager: ShortcutManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !isHuaweiDevice()) {
            ShortcutManagerFactory(mContext).getManager()
        } else {
            null
        }

    override fun getName(): String {
        return "Shortcut"
    }

  /**
   * A case-insensitive substring check on both fields, so "HUAWEI" or "Huawei" in either field
   * gives true.
   */
  private fun isHuaweiDevice(): Boolean {
    val manufacturer = android.os.Build.MANUFACTURER
    val brand = android.os.Build.BRAND
    return manufacturer.lowercase(Locale.getDefault()).contains("huawei") ||
      brand.lowercase(Locale.getDefault()).contains("huawei")
  }

  @ReactMethod
  fun getExistingShortcutUrl(promise: Promise) {
      try {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
          return promise.resolve(null)
        }
          // A null manager makes shortcuts null, and the method resolves null.
          val shortcuts: List<ShortcutInfo>? = shortcutManager?.pinnedShortcuts
          // An empty pinned list makes last() throw, and the catch turns that into a null result
          // too.
          val lastShortcut = shortcuts?.last()
          if (lastShortcut == null) {
              promise.resolve(null)
          } else {
              val imageUrl = lastShortcut.extras?.getString("imageUrl")
              promise.resolve(imageUrl)
          }
      } catch (e: Exception) {
          promise.resolve(null)
      }
  }

    @ReactMethod
    fun setupShortcut(imageUrl: String) {
        try {
            // Pin requests need Android 8.0 or later. A missing manager or a launcher that cannot
            // pin also ends the call silently.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && shortcutManager == null) return
            // The !! cannot fail here, because the line above already returned when the manager is
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !shortcutManager!!.isRequestPinShortcutSupported) return

            // Any pinned shortcut counts here, not only the one with id "id".
            if (isShortcutAdded()) {
                updateShortcut(imageUrl)
            } else {
                createShortcut(imageUrl)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun createShortcut(imageUrl: String) {
        val shortcutIntent = Intent(reactApplicationContext, MainActivity::class.java).apply {
            action = Intent.ACTION_CREATE_SHORTCUT
        }

        // imageUrl is treated as a mipmap resource name in this app's package, and getIdentifier
        // returns 0 when no such resource exists.
        val shortcutIconResId = reactApplicationContext.resources.getIdentifier(imageUrl, "mipmap", reactApplicationContext.packageName)
        val extras = PersistableBundle().apply {
            putString("imageUrl", imageUrl)
        }
        // The fixed id "id" makes the create and update paths refer to the same shortcut.
        val pinShortcutInfo = ShortcutInfo.Builder(reactApplicationContext, "id")
            .setShortLabel("Taimi")
            .setIcon(Icon.createWithResource(reactApplicationContext, shortcutIconResId))
            .setExtras(extras)
            .setIntent(shortcutIntent)
            .build()

        val pinnedShortcutCallbackIntent = Intent(Intent.ACTION_CREATE_SHORTCUT)
        // The launcher sends this broadcast only if the user accepts the pin request.
        val successCallback = PendingIntent.getBroadcast(
            reactApplicationContext,
            99,
            pinnedShortcutCallbackIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shortcutManager?.requestPinShortcut(
                pinShortcutInfo,
                successCallback.intentSender
            )
        }
    }

    private fun updateShortcut(imageUrl: String) {
        // Builds the same ShortcutInfo as createShortcut, without the pin callback.
        val shortcutIconResId = reactApplicationContext.resources
            .getIdentifier(imageUrl, "mipmap", reactApplicationContext.packageName)
        val shortcutIntent = Intent(reactApplicationContext, MainActivity::class.java).apply {
            action = Intent.ACTION_CREATE_SHORTCUT
        }
        val extras = PersistableBundle().apply {
            putString("imageUrl", imageUrl)
        }

        val pinShortcutInfo = ShortcutInfo.Builder(reactApplicationContext, "id")
            .setShortLabel("Taimi")
            .setIcon(Icon.createWithResource(reactApplicationContext, shortcutIconResId))
            .setIntent(shortcutIntent)
            .setExtras(extras)
            .build()

        // updateShortcuts changes only shortcuts that already exist with a matching id.
        shortcutManager?.updateShortcuts(listOf(pinShortcutInfo))
    }

    private fun isShortcutAdded(): Boolean {
        // Elvis binds tighter than >, so this reads (size ?: 0) > 0. A null manager gives 0 > 0,
        // which is false.
        return shortcutManager?.pinnedShortcuts?.size ?: 0 > 0
    }
}
