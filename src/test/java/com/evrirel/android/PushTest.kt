/*
 * Drives MessagingService with hand-built RemoteMessages and checks what each push produces. A
 * push can produce form posts to the tracking service, recorded by a MockWebServer, stored push
 * data and a badge count, and notifications and channels in the shadow NotificationManager. setUp
 * points the tracking URL at the mock server, sets ANDROID_ID and grants the notification
 * permission. It also gives the app process cached importance, so pushes are handled as in the
 * background unless a test calls inForeground(true). Notifications are found by the hash code of
 * their message id.
 */
package com.evrirel.android

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evrirel.android.customModules.changeIcon.ChangeIconModule
import com.evrirel.android.customModules.pushNotifications.PushBadge
import com.evrirel.android.systemServices.MessagingService
import com.google.firebase.messaging.RemoteMessage
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PushSharedStorage
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = MockWebServer()
    /**
     * JUnit makes a new class instance for each test, so each test gets its own service and mock
     * server.
     */
    private val service = Robolectric.buildService(MessagingService::class.java).create().get()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        // trackingUrl is set on the class rather than the instance, so each test points it again
        // at its own server before any push.
        MessagingService.trackingUrl = server.url("/track").toString()
        setDeviceId("device-1")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each test starts with the app process at cached importance;
        // inTheForegroundNothingIsPosted switches it to foreground.
        inForeground(false)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun inForeground(foreground: Boolean) {
        // The shadow ActivityManager then lists only this one process, under the app's package
        // name, with the chosen importance.
        val process = ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    /**
     * fields is the inside of a JSON object and the braces are added here, so the fields
     * "title":"T" send custom_notification {"title":"T"}, and an empty string sends {}.
     */
    private fun push(id: String?, fields: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("google.message_id", id)
        putString("custom_notification", "{$fields}")
    }))

    /** The form posts that reached the tracking service, by path. */
    private fun tracked(count: Int): List<Pair<String, Map<String, String>>> = List(count) {
        // Waits up to ten seconds for each post, because tracking may finish off the test thread.
        // Every post must carry the ANDROID_ID from setUp as its device-id header. count must be
        // exact: one more post arriving within 200 ms after the last fails the test.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("device-1", request.getHeader("device-id"))
        // The form body is split on & and =, and each value is URL-decoded; a pair without = fails
        // the destructuring.
        request.path!! to request.body.readUtf8().split("&").associate {
            val (k, v) = it.split("=")
            k to URLDecoder.decode(v, "UTF-8")
        }
    }.also { assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS)) }

    /**
     * A message whose notification was never posted, or was removed, gives null.
     */
    private fun posted(id: String) = shadowOf(notifications).getNotification(id.hashCode())

    @Test
    fun newTokenIsBroadcastInTheApp() {
        var token: String? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                token = intent.getStringExtra("token")
            }
        }, IntentFilter("PUSH_NOTIFICATIONS_NEW_TOKEN"))
        // LocalBroadcastManager delivers on the main looper, so the token is read only after the
        // looper has been idled.
        service.onNewToken("token-1")
        idleMain()
        assertEquals("token-1", token)
    }

    @Test
    fun pushIsTrackedBadgedStoredAndPosted() {
        push("m1", """"type":5,"title":"Ann","body":"Hi","delivery_id":"d1","receiver_id":"r1","sender_id":"s1",
            "push_task_id":"p1","ls":"l1","deeplink":"thread","badge":3""")
        // The two posts may arrive in either order, so they are sorted by o; compared as strings,
        // "1" comes before "8".
        val receipts = tracked(2).sortedBy { it.second["o"] }
        assertEquals(listOf("/track/android/push", "/track/android/push"), receipts.map { it.first })
        // The first receipt holds exactly the push's tracking fields plus o; title, body and badge
        // are not sent.
        assertEquals(mapOf("delivery_id" to "d1", "receiver_id" to "r1", "sender_id" to "s1", "o" to "1", "type" to "5",
            "push_task_id" to "p1", "ls" to "l1", "deeplink" to "thread"), receipts[0].second)
        assertEquals("8", receipts[1].second["o"])
        // The badge field of 3 is saved as the badge count in the app's shared preferences.
        assertEquals(3, app.getSharedPreferences("taimiSharedPreferences", Context.MODE_PRIVATE).getInt(PushBadge.BADGE_COUNT_KEY, 0))
        // The push is appended to the stored push list, so it is the last entry.
        assertEquals("m1", PushSharedStorage(app).getPushSharedStorageData().last().id)

        val notification = posted("m1")
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TEXT))
        // With no icon chosen, the small icon is ic_notif and the colour is secondary.
        assertEquals(R.drawable.ic_notif, notification.smallIcon.resId)
        assertEquals(app.getColor(R.color.secondary), notification.color)
        // The group is taken from deeplink, here "thread".
        assertEquals("thread", notification.group)
        assertTrue(notifications.getNotificationChannel(notification.channelId).shouldVibrate())
    }

    @Test
    fun iconAndColourFollowTheIconTheUserChose() {
        // setCurrentIcon decides the icon and colour of the pushes that follow: Bind gives the
        // chains icon with bindPurple, and Blossom gives the flower icon with XLstart.
        module<ChangeIconModule>("ChangeIconModule").setCurrentIcon("Bind")
        push("m1", """"title":"Ann"""")
        assertEquals(R.drawable.launch_icon_chains, posted("m1").smallIcon.resId)
        assertEquals(app.getColor(R.color.bindPurple), posted("m1").color)
        module<ChangeIconModule>("ChangeIconModule").setCurrentIcon("Blossom")
        push("m2", """"title":"Ann"""")
        assertEquals(R.drawable.launch_icon_flower, posted("m2").smallIcon.resId)
        assertEquals(app.getColor(R.color.XLstart), posted("m2").color)
        // A name with no mapping falls back to ic_notif; its colour is not checked.
        module<ChangeIconModule>("ChangeIconModule").setCurrentIcon("Unknown")
        push("m3", """"title":"Ann"""")
        assertEquals(R.drawable.ic_notif, posted("m3").smallIcon.resId)
    }

    @Test
    fun summaryTakesTheSlotOfItsGroup() {
        // Pushes with push_group "message" and "12" each get a group summary, and "friends" gets
        // none.
        push("m1", """"additional":{"push_group":"message"}""")
        push("m2", """"additional":{"push_group":"12"}""")
        push("m3", """"additional":{"push_group":"friends"}""")
        val summaries = shadowOf(notifications).allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertEquals(setOf("message", "12"), summaries.map { it.group }.toSet())
        // The "message" summary is posted under id 1 and the "12" summary under id 12, so a later
        // summary of the same group replaces the earlier one.
        assertEquals("message", shadowOf(notifications).getNotification(1).group)
        assertEquals("12", shadowOf(notifications).getNotification(12).group)
        // The push itself is still posted under its own id, grouped as friends.
        assertEquals("friends", posted("m3").group)
    }

    @Test
    fun channelIsKeptWhileTheSoundStaysTheSame() {
        push("m1", """"sound":"multipop"""")
        val channel = posted("m1").channelId
        // The sound becomes the channel's sound, as an android.resource URI to the raw resource of
        // that name.
        assertEquals("android.resource://com.evrirel.android/${R.raw.multipop}", notifications.getNotificationChannel(channel).sound.toString())
        push("m2", """"sound":"multipop"""")
        // The same sound keeps the same channel, so no new channel is made for m2.
        assertEquals(channel, posted("m2").channelId)
        push("m3", """"sound":"other"""")
        assertNotEquals(channel, posted("m3").channelId)
        // A different sound makes a new channel, and the old one is deleted.
        assertNull(notifications.getNotificationChannel(channel))
        push("m4", "")
        // A push with no sound field reuses the channel made for the latest sound.
        assertEquals(posted("m3").channelId, posted("m4").channelId)
        // The sound is tracked once, when its channel is made.
        val sounds = tracked(9).filter { it.first == "/track/app" }
        // Nine posts arrive in all, and only one of them goes to /track/app, for multipop; the
        // change to "other" adds no sound post.
        assertEquals(listOf(mapOf("action" to "push_sound_play", "data" to "multipop")), sounds.map { it.second })
    }

    @Test
    fun type401WithdrawsTheNotificationItNames() {
        push("shown-1", """"title":"Ann"""")
        // Type 401 names the push to withdraw through push_id; afterwards neither the named
        // notification nor the 401 push itself is posted.
        push("withdraw-1", """"type":401,"push_id":"shown-1","badge":0""")
        assertNull(posted("shown-1"))
        assertNull(posted("withdraw-1"))
        // The two pushes cause three posts in no fixed order, so their o values are sorted as
        // strings.
        assertEquals(listOf("1", "1", "8"), tracked(3).map { it.second["o"] }.sortedBy { it })
        // The 401 push is not stored, so the withdrawn push stays last in the list.
        assertEquals("shown-1", PushSharedStorage(app).getPushSharedStorageData().last().id)
    }

    @Test
    fun inTheForegroundNothingIsPosted() {
        inForeground(true)
        push("foreground-1", """"title":"Ann"""")
        // In the foreground the push is tracked with o values 1 and 7, but it is neither posted
        // nor stored.
        assertEquals(setOf("1", "7"), tracked(2).map { it.second["o"] }.toSet())
        assertNull(posted("foreground-1"))
        assertTrue(PushSharedStorage(app).getPushSharedStorageData().none { it.id == "foreground-1" })
    }

    @Test
    fun messageWithoutCustomNotificationIsIgnored() {
        // Without a custom_notification field nothing is posted, and tracked(0) checks that no
        // post arrives within 200 ms.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "m1"); putString("other", "x") }))
        assertNull(posted("m1"))
        tracked(0)
    }

    @Test
    fun expandedVariantsShowTheirSliderLayout() {
        // expandedVariant 24 and 18 pick the incoming-like and near-by slider layouts for the
        // expanded view; 5 picks none, so bigContentView is null.
        push("m1", """"title":"Ann","body":"likes you","additional":{"expandedVariant":24}""")
        push("m2", """"title":"Bob","body":"is near","additional":{"expandedVariant":18}""")
        push("m3", """"title":"Cid","additional":{"expandedVariant":5}""")
        assertEquals(R.layout.notification_image_slider_layout_incoming_like, posted("m1").bigContentView.layoutId)
        assertEquals(R.layout.notification_image_slider_layout_near_by, posted("m2").bigContentView.layoutId)
        assertNull(posted("m3").bigContentView)
    }

    @Test
    fun conversationPushGetsAShortcutAndMessagingStyle() {
        // With conversation_section_v2, the push gets a shortcut id made of the title plus "_sc"
        // and the message category, and a dynamic shortcut with that id is published.
        push("m1", """"title":"Ann","body":"Hi","deeplink":"app://thread/1","additional":{"conversation_section_v2":true}""")
        assertEquals("Ann_sc", posted("m1").shortcutId)
        assertEquals(Notification.CATEGORY_MESSAGE, posted("m1").category)
        assertEquals(listOf("Ann_sc"), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id })
    }

    @Test
    fun dismissedNotificationIsTracked() {
        push("m1", """"type":5,"delivery_id":"d1","receiver_id":"r1","sender_id":"s1","push_task_id":"p1","ls":"l1"""")
        // The two delivery posts are drained first, so tracked(1) sees only the dismiss post.
        tracked(2)
        posted("m1").deleteIntent.send()
        // The main looper is idled so that the handling of the delete intent runs before the
        // check.
        idleMain()
        // The dismiss receipt repeats the push's tracking fields with o "6"; this push had no
        // deeplink, so that field is absent.
        assertEquals(mapOf("delivery_id" to "d1", "receiver_id" to "r1", "sender_id" to "s1", "o" to "6", "type" to "5",
            "push_task_id" to "p1", "ls" to "l1"), tracked(1).single().second)
    }
}
