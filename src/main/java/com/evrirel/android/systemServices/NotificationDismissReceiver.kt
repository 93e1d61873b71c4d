/*
 * Reports a swiped-away push to the tracking endpoint in two steps: onReceive copies the intent
 * extras into a DismissTrackPayload stamped with the DISMISSED_BY_USER state, and trackDismiss
 * turns that payload into a form POST. The request carries a fixed user agent and the device's
 * Android ID as headers, is enqueued through Firebase Performance's OkHttp wrapper on a new
 * client, and its answer is dropped.
 */
package com.evrirel.android.systemServices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.evrirel.android.systemServices.MessagingService.Companion.PUSH_STATES_ENUM
import com.evrirel.android.utils.GetResponseCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Tracks a notification that the user swiped away, from the extras of the intent that
 * MessagingService.createDismissIntent builds.
 */
class NotificationDismissReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any extra that is absent comes through as null; "type" is read from the raw bundle and
        // cast to Int?, so a non-Int value there throws ClassCastException.
        val payload = DismissTrackPayload(
            PUSH_STATES_ENUM.DISMISSED_BY_USER.value,
            intent.getStringExtra("sender_id"),
            intent.getStringExtra("receiver_id"),
            intent.extras?.get("type") as Int?,
            intent.getStringExtra("delivery_id"),
            intent.getStringExtra("ls"),
            intent.getStringExtra("push_task_id")
        )
        trackDismiss(context, payload)
    }

    private fun trackDismiss(context: Context, payload: DismissTrackPayload) {
        // Only the device model varies; the version code, package name and version name are
        // literals, the same prefix InitialRequestsTest expects on the app's start requests.
        val userAgent = String.format(
            "Taimi/android/%s (%s; %s; %s)",
            518,
            "com.evrirel.android",
            "5.1.359",
            android.os.Build.MODEL
        )
        // Read on every dismissal and sent as the device-id header.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The fields of MessagingService's receipts, with the push state in "o".
        val body = FormBody.Builder().add("delivery_id", payload.delivery_id.toString())
            .add("receiver_id", payload.receiver_id.toString())
            .add("sender_id", payload.sender_id.toString()).add("o", payload.push_type.toString())
            .add("type", payload.type.toString())
            .add("push_task_id", payload.push_task_id.toString())
            .add("ls", payload.ls.toString()).build()
        // trackingUrl is read from MessagingService at send time and the path is joined by plain
        // string concatenation.
        val request = Request.Builder().url(MessagingService.trackingUrl + "/android/push")
            .addHeader("user-agent", userAgent).addHeader("device-id", androidId).post(body).build()
        // Fire-and-forget, as the receipts are.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), GetResponseCallback { _, _ -> })
    }
}
