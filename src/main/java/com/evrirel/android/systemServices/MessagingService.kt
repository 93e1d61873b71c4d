/*
 * Receives Firebase Cloud Messaging events and turns data messages into Android notifications. A
 * new token is passed on as an in-process local broadcast, while a message carrying a
 * "custom_notification" JSON payload is parsed with Gson and reported to the tracking endpoint.
 * The payload then either cancels an earlier notification, is dropped when the app process is in
 * the foreground, or is built into a notification with an avatar, an optional conversation
 * shortcut, an optional custom expanded layout, a group and a group summary. On Android O and
 * later the notification channel is reused or recreated so its sound matches the payload, and its
 * id is saved in shared preferences for the next message. Each displayed payload is also appended
 * to PushSharedStorage before it is posted.
 */
package com.evrirel.android.systemServices

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.evrirel.android.MainActivity
import com.evrirel.android.R
import com.evrirel.android.customModules.pushNotifications.PushBadge
import com.evrirel.android.shared.models.PushNotificationModel

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.UUID

import kotlin.random.Random

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import unnamed.PushSharedStorage
import unnamed.PushSharedStorageData

/**
 * Firebase messaging entry point; every notification step runs synchronously inside
 * onMessageReceived, including avatar downloads.
 */
class MessagingService : FirebaseMessagingService() {

    /**
     * One Gson instance serves every message this service instance handles.
     */
    private val gson = Gson()


    override fun onCreate() {
        super.onCreate()
        // Sets up the default Firebase app with this service's context before any message or token
        // callback arrives.
        FirebaseApp.initializeApp(this)
    }

    /**
     * Forwards the token as a local broadcast; only receivers registered through
     * LocalBroadcastManager in this same process get it, under the "token" extra.
     */
    override fun onNewToken(token: String) {
        val tokenIntent = Intent("PUSH_NOTIFICATIONS_NEW_TOKEN").apply {
            putExtra("token", token)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(tokenIntent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // On Android 13 and later a message is dropped silently unless POST_NOTIFICATIONS is
        // granted; earlier versions need no runtime grant. In both branches a message with an
        // empty data map is ignored.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (!remoteMessage.data.isNullOrEmpty()) {
                    sendNotification(remoteMessage)
                }
            }
        } else {
            if (!remoteMessage.data.isNullOrEmpty()) {
                sendNotification(remoteMessage)
            }
        }
    }

    /**
     * Reads "currentIcon" from the "AppSettings" preferences and maps it to a small-icon drawable
     * and an accent colour. A missing key and any unknown name both fall back to the same pair as
     * "Default", and several names reuse ic_notif with only a different colour.
     */
    private fun getCurrentNotificationIconAndColor(context: Context): Pair<Int, Int> {
        val sharedPreferences = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        val currentIcon = sharedPreferences.getString("currentIcon", "Default") ?: "Default"
        return when (currentIcon) {
            "Default" -> Pair(
                R.drawable.ic_notif,
                ContextCompat.getColor(context, R.color.secondary)
            )

            "Forever" -> Pair(
                R.drawable.launch_icon_roll,
                ContextCompat.getColor(context, R.color.secondary)
            )

            "Blossom" -> Pair(
                R.drawable.launch_icon_flower,
                ContextCompat.getColor(context, R.color.XLstart)
            )

            "Sunburst" -> Pair(
                R.drawable.launch_icon_sun,
                ContextCompat.getColor(context, R.color.sunOrange)
            )

            "Corazon" -> Pair(
                R.drawable.launch_icon_heart,
                ContextCompat.getColor(context, R.color.rainbowPurple)
            )

            "Mosaic" -> Pair(
                R.drawable.launch_icon_bubbles,
                ContextCompat.getColor(context, R.color.XLstart)
            )

            "Sunset" -> Pair(
                R.drawable.ic_notif,
                ContextCompat.getColor(context, R.color.colorAccent)
            )

            "Bind" -> Pair(
                R.drawable.launch_icon_chains,
                ContextCompat.getColor(context, R.color.bindPurple)
            )

            "Touch" -> Pair(
                R.drawable.launch_icon_connect,
                ContextCompat.getColor(context, R.color.lightGreen)
            )

            "Fluid" -> Pair(
                R.drawable.ic_notif,
                ContextCompat.getColor(context, R.color.colorAccent)
            )

            "Rising" -> Pair(
                R.drawable.launch_icon_gold_flower,
                ContextCompat.getColor(context, R.color.darkBlue)
            )

            "Mystery" -> Pair(
                R.drawable.ic_notif,
                ContextCompat.getColor(context, R.color.colorAccent)
            )

            else -> Pair(
                R.drawable.ic_notif,
                ContextCompat.getColor(context, R.color.secondary)
            )
        }
    }

    /**
     * Core pipeline: parse, track, then cancel, suppress, or build and post the notification
     * together with its optional group summary.
     */
    private fun sendNotification(message: RemoteMessage) {
        // Without the "custom_notification" key nothing is tracked or shown.
        val payload: String = message.data["custom_notification"] ?: return
        val notificationData = gson.fromJson(payload, PushNotificationModel::class.java)

        // Origin "1" is reported for every parsed payload, before the cancel and foreground
        // checks; "7" and "8" below mark the suppressed and displayed branches.
        trackReceivePush(notificationData, "1")
        // The badge is applied even when the message turns out to be a cancel or is suppressed in
        // the foreground.
        notificationData.badge?.let { PushBadge.set(this, it) }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val type = notificationData.type

        // Type 401 withdraws a notification shown earlier
        if (type != null && type == 401) {
            // Posts below use messageId.hashCode() as the notification id, so this cancel removes
            // an earlier notification only when push_id equals that earlier message's id.
            notificationData.push_id?.hashCode()?.let { notificationManager.cancel(it) }
            return
        }

        // While the app is in the foreground nothing is displayed; only the tracking call is made.
        val showingInApp: Boolean = isForegrounded()

        if (showingInApp) {
            trackReceivePush(notificationData, "7")
            return
        }

        trackReceivePush(notificationData, "8")

        // The raw JSON payload travels to MainActivity, and CLEAR_TOP with SINGLE_TOP lets a
        // running instance receive it instead of stacking a new one.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("data", payload)
            putExtra("notificationId", message.messageId)
            putExtra("from_push", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // A random request code keeps each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite another notification's payload extras.
        val pendingIntent = PendingIntent.getActivity(
            this, Random.nextInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val (notificationIcon, notificationColor) = getCurrentNotificationIconAndColor(this)

        val additional = notificationData.additional

        // Returns null when the payload has no push_group, so no summary is built.
        val summaryBuilder = getSummaryNotificationBuilder(additional?.push_group)

        // setLargeIcon downloads the avatar on this thread; a null URL yields the no_avatar
        // drawable and any failure yields no large icon.
        var builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(notificationIcon)
                .setAutoCancel(true)
                .setChannelId(getString(R.string.default_notification_channel_id))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setLargeIcon(getBitmapFromURL(notificationData.user_avatar))
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.body)
                .setDeleteIntent(createDismissIntent(notificationData))
                .setShowWhen(notificationData.additional?.hideTime != true)
                .setColor(notificationColor)

        // Only an explicit true enables the conversation shortcut and MessagingStyle; null counts
        // as false.
        val additionalV2Feature = notificationData.additional?.conversation_section_v2 == true

        if (additionalV2Feature) {
            addShortcutToNotificationBuilder(builder, notificationData)
        }

        // The group key falls back to the deeplink, so notifications with the same deeplink and no
        // push_group stack together.
        if (notificationData.additional?.push_group != null) {
            builder.setGroup(notificationData.additional?.push_group)
        } else {
            builder.setGroup(notificationData.deeplink)
        }

        // This runs after the shortcut step, so when both apply the custom-view style replaces
        // MessagingStyle and the large icon is cleared.
        if (notificationData.additional?.expandedVariant != null) {
            buildExpandedNotification(
                notificationData.additional!!.expandedVariant!!, builder, notificationData
            )
        }

        // From Android O the per-message channel replaces the default channel id on both the
        // notification and the summary builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = buildNotificationChannel(
                notificationData,
                notificationManager
            )

            notificationManager.createNotificationChannel(channel)

            builder.setChannelId(channel.id)

            if (summaryBuilder != null) {
                summaryBuilder.setChannelId(channel.id)
            }
        }

        // The payload is stored with its receive time before posting, so the store holds the
        // record even if the post call fails.
        val pushSharedStorage = PushSharedStorage(this)

        val timeReceived = System.currentTimeMillis()

        pushSharedStorage.addObject(
            PushSharedStorageData(
                message.messageId,
                timeReceived, notificationData
            )
        )

        val summarySlot = getSummaryIdByGroupType(
            notificationData.additional?.push_group
        )

        // A null messageId maps to id 0, so such messages replace one another.
        notificationManager.notify(message.messageId?.hashCode() ?: 0, builder.build())

        // A summary is posted only when the group maps to a slot; a group such as "abc" gets a
        // summary builder but no slot, so no summary is shown.
        if (summarySlot != null) {
            if (summaryBuilder != null) {
                notificationManager.notify(summarySlot, summaryBuilder.build())
            }
        }
    }

    /**
     * Variants 24 and 18 each select a slider layout; any other value returns null, which makes
     * buildExpandedNotification leave the builder unchanged.
     */
    private fun setNotificationSliderData(
        variant: Int,
        title: String,
        subTitle: String
    ): RemoteViews? {
        var layout: Int? = null
        if (variant == 24) layout = R.layout.notification_image_slider_layout_incoming_like
        if (variant == 18) layout = R.layout.notification_image_slider_layout_near_by
        if (layout == null) return null
        return RemoteViews(packageName, layout).apply {
            setTextViewText(R.id.textViewTitle, title)
            setTextViewText(R.id.textViewDescription, subTitle)
        }
    }

    /**
     * Swaps the expanded view for the custom layout filled with the payload title and body, with
     * null text replaced by empty strings.
     */
    private fun buildExpandedNotification(
        variant: Int,
        baseBuilder: NotificationCompat.Builder,
        data: PushNotificationModel
    ) {
        val selectedVariant = setNotificationSliderData(
            variant = variant, title = data.title
                ?: "", subTitle = data.body ?: ""
        ) ?: return

        // The cast selects the Bitmap overload of setLargeIcon, removing the avatar set earlier so
        // it does not appear beside the custom view.
        baseBuilder
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(selectedVariant)
            .setLargeIcon(null as Bitmap?)
    }

    /**
     * Builds the broadcast fired when the user swipes the notification away, carrying the ids the
     * tracking call also reports.
     */
    private fun createDismissIntent(data: PushNotificationModel): PendingIntent {
        val intent = Intent()
        intent.action = NOTIFICATION_DELETE_INTENT

        intent.putExtra("type", data.type)
        intent.putExtra("sender_id", data.sender_id)
        intent.putExtra("receiver_id", data.receiver_id)
        intent.putExtra("delivery_id", data.delivery_id)
        intent.putExtra("push_task_id", data.push_task_id)
        intent.putExtra("ls", data.ls)

        // The Long millisecond time is truncated to its low 32 bits; a different code per
        // millisecond stops getBroadcast from returning an earlier PendingIntent that holds
        // another notification's extras.
        val requestCode = System.currentTimeMillis().toInt()
        return PendingIntent.getBroadcast(
            applicationContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Channel sound cannot be changed after creation, so a mismatch means deleting the stored
     * channel and creating a new one under a fresh UUID. For example, with "multipop" requested
     * and an existing channel on the default sound, the URIs differ, so the old channel is deleted
     * and a new one is created and stored. A later message with no sound expects the default URI,
     * which again forces a new channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationChannel(
        data: PushNotificationModel,
        manager: NotificationManager
    ): NotificationChannel {
        val name: String = getString(R.string.channel_name)
        val soundResId = getSoundResourceByName(data.sound)
        // Any sound other than "multipop" leaves the channel with the system default.
        val desiredSoundUri = buildSoundUri(data.sound)

        val existing = manager.getExistingChannel()
        // A channel created without setSound reports the system default notification URI, which
        // lets payloads without a sound keep reusing it. Only the sound is compared, so vibration
        // and visibility stay as they were set when the channel was created.
        if (existing != null && existing.sound == desiredSoundUri) {
            return existing
        }

        if (existing != null && existing.id != null) {
            manager.deleteNotificationChannel(existing.id)
        }

        val randomId = UUID.randomUUID()
        val channel = NotificationChannel(
            randomId.toString(), name, NotificationManager.IMPORTANCE_HIGH
        )

        // soundResId is non-null only for "multipop", so an explicit sound and the sound tracking
        // call happen only on that path and only when a channel is newly created.
        if (data.sound != null && soundResId != null) {
            channel.setSound(
                desiredSoundUri, AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            data.sound?.let { trackSound(it) }
        }

        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        // Vibration is enabled only for channels created while handling a "thread" deeplink;
        // reused channels keep their original setting.
        if (data.deeplink == "thread") {
            channel.vibrationPattern = longArrayOf(500, 500, 500)
            channel.enableVibration(true)
        }

        // Storing the id makes getExistingChannel find this channel on the next message.
        storeChannelId(channel.id)
        return channel
    }

    /**
     * Centre-crops a bitmap to a square and masks it to a circle. For a 300x200 input, width
     * exceeds height, so the output is 200x200, startX is 50, the crop is Rect(50, 0, 250, 200)
     * and the radius is 100. A null input returns null.
     */
    fun getCircleBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val sourceWidth: Int = bitmap.getWidth()
        val sourceHeight: Int = bitmap.getHeight()
        val (output, cropArea, canvasArea, radius) = if (sourceWidth > sourceHeight) {
            val bmp = Bitmap.createBitmap(sourceHeight, sourceHeight, Bitmap.Config.ARGB_8888)
            val startX = (sourceWidth - sourceHeight) / 2
            Quad(
                bmp,
                Rect(startX, 0, startX + sourceHeight, sourceHeight),
                Rect(0, 0, sourceHeight, sourceHeight),
                (sourceHeight / 2).toFloat(),
            )
        } else {
            val bmp = Bitmap.createBitmap(sourceWidth, sourceWidth, Bitmap.Config.ARGB_8888)
            val startY = (sourceHeight - sourceWidth) / 2
            Quad(
                bmp,
                Rect(0, startY, sourceWidth, startY + sourceWidth),
                Rect(0, 0, sourceWidth, sourceWidth),
                (sourceWidth / 2).toFloat(),
            )
        }


        val canvas: Canvas = Canvas(output)

        val color: Int = -0xbdbdbe
        val paint: Paint = Paint()
        paint.setAntiAlias(true)

        // Clearing to fully transparent keeps everything outside the circle transparent.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawCircle(radius, radius, radius, paint)

        // With SRC_IN the source bitmap is kept only where the circle was drawn, so the circle
        // acts as the mask.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, cropArea, canvasArea, paint)
        // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle()

        return output
    }


    /**
     * Turns the notification into a MessagingStyle conversation linked to a long-lived dynamic
     * shortcut. Any exception is swallowed, leaving the builder as it was before the failing step.
     */
    private fun addShortcutToNotificationBuilder(
        builder: NotificationCompat.Builder, data: PushNotificationModel
    ) {
        try {
            // When the dynamic shortcut count already reaches the per-activity maximum, the
            // notification stays a plain one.
            val maxShortcuts =
                ShortcutManagerCompat.getMaxShortcutCountPerActivity(this.applicationContext)
            val activeShortcuts =
                ShortcutManagerCompat.getShortcuts(this.applicationContext, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC).size

            val isGroup = data.additional?.push_group != null

            // The avatar is downloaded a second time here, apart from the large icon; group
            // payloads get it cropped to a circle.
            var mainAvatar = getBitmapFromURL(data.user_avatar)

            if (isGroup) {
                mainAvatar = getCircleBitmap(mainAvatar)
            }

            if (activeShortcuts >= maxShortcuts || mainAvatar == null) return

            val person =
                this.createPerson(
                    IconCompat.createWithAdaptiveBitmap(mainAvatar), data.title
                )

            // A missing deeplink or a failed shortcut push returns before the builder is touched.
            val shortcutId =
                this.createConversationShortcut(person, data.deeplink ?: return) ?: return

            builder.setCategory(Notification.CATEGORY_MESSAGE).setStyle(
                NotificationCompat.MessagingStyle(person).setGroupConversation(false).addMessage(
                    data.body, System.currentTimeMillis(), person
                )
            ).setShowWhen(data.additional?.hideTime != true).setShortcutId(shortcutId)
                .setCategory(Notification.CATEGORY_MESSAGE)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The shortcut id is the person name plus "_sc", so payloads with the same title update the
     * same shortcut; a null name becomes "null_sc".
     */
    private fun createConversationShortcut(person: Person, link: String?): String? {
        return try {
            val shortcut = ShortcutInfoCompat.Builder(this.applicationContext, person.name.toString() + "_sc")
                .setLongLived().setActivity(
                    ComponentName(
                        this.applicationContext, MainActivity::class.java
                    )
                ).setIntent(createDynamicShortcutIntent(link)).setPerson(person)
                .setIcon(person.icon).setShortLabel(person.name.toString())
                .setCategories(setOf("android.category.TEXT_SHARE_TARGET")).build()

            // pushDynamicShortcut reports false when the push did not succeed; null then tells the
            // caller to skip the conversation style.
            if (!ShortcutManagerCompat.pushDynamicShortcut(
                    this.applicationContext, shortcut
                )
            ) {
                return null
            }
            shortcut.id
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * The link is parsed as the intent data; the only caller passes a non-null deeplink.
     */
    private fun createDynamicShortcutIntent(link: String?): Intent {
        return Intent(this.applicationContext, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(link))
    }

    /**
     * Fetches and decodes an image on the calling thread. A null URL yields the bundled no_avatar
     * drawable, and any exception yields null.
     */
    private fun getBitmapFromURL(stringURL: String?): Bitmap? {
        try {
            if (stringURL == null) {
                return BitmapFactory.decodeResource(
                    applicationContext.resources, R.drawable.no_avatar
                )
            }

            val url: URL = URL(stringURL)
            val connection: URLConnection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            connection.setDoInput(true)
            connection.connect()
            val input: InputStream = connection.getInputStream()
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // inSampleSize 2 halves each dimension, so a 400x400 image decodes to 200x200 and uses
            // a quarter of the memory.
            options.inSampleSize = 2
            return input.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns true only when this package's process is listed at IMPORTANCE_FOREGROUND; a null
     * process list counts as background.
     */
    private fun isForegrounded(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false

        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }

        return false
    }

    /**
     * Lets getCircleBitmap return four values from one branch and destructure them.
     */
    private data class Quad<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )

    private fun createPerson(icon: IconCompat, name: String?): Person {
        return Person.Builder().setName(name).setIcon(icon).build()
    }

    /**
     * Posts a form to "/android/push" with the payload's ids and the given origin code. Null
     * fields are sent as the text "null" through toString().
     */
    private fun trackReceivePush(data: PushNotificationModel, origin: String) {
        // The user agent combines a fixed build number, the package name, a fixed version string
        // and the device model.
        val userAgent = String.format(
            "Taimi/android/%s (%s; %s; %s)",
            518,
            "com.evrirel.android",
            "5.1.359",
            android.os.Build.MODEL
        )

        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID);

        val client = OkHttpClient()
        val body = FormBody.Builder().add("delivery_id", data.delivery_id.toString())
            .add("receiver_id", data.receiver_id.toString())
            .add("sender_id", data.sender_id.toString()).add("o", origin)
            .add("type", data.type.toString())
            .add("push_task_id", data.push_task_id.toString())
            .add("ls", data.ls.toString())
            .add("deeplink", data.deeplink.toString()).build()
        val request = Request.Builder().url("$trackingUrl/android/push")
            .addHeader("user-agent", userAgent).addHeader("device-id", androidId).post(body).build()
        // Fire-and-forget: the response is only closed, and a new OkHttpClient is built per call.
        FirebasePerfOkHttpClient.enqueue(
            client.newCall(request),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }


    /**
     * Reports which custom sound a new channel plays by posting the "push_sound_play" action and
     * the sound name to "/app", without waiting for the result.
     */
    private fun trackSound(sound: String) {
        try {
            val formBody: FormBody.Builder = FormBody.Builder()
            val userAgent = String.format(
                "Taimi/android/%s (%s; %s; %s)",
                518,
                "com.evrirel.android",
                "5.1.359",
                android.os.Build.MODEL
            )

            val androidId =
                Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID);

            formBody.addEncoded("action", "push_sound_play")
            formBody.add("data", sound)
            val body: FormBody = formBody.build()
            val request: Request =
                Request.Builder().url("$trackingUrl/app").addHeader(
                    "user-agent", userAgent
                ).addHeader("device-id", androidId).post(body).build()
            val client = OkHttpClient()

            FirebasePerfOkHttpClient.enqueue(
                client.newCall(request),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                    }
                })
        } catch (ignored: Error) {
        }
    }

    private fun buildSoundUri(soundName: String?): Uri {
        val soundResId = getSoundResourceByName(soundName) ?: return Settings.System.DEFAULT_NOTIFICATION_URI
        return Uri.parse("android.resource://" + packageName + "/" + soundResId)
    }

    /**
     * "multipop" is the only sound name that maps to a bundled resource.
     */
    private fun getSoundResourceByName(soundName: String?): Int? {
        return if (soundName == "multipop") R.raw.multipop else null
    }

    /**
     * Looks up the channel under the stored id, or under the default channel id if none is stored;
     * getNotificationChannel returns null when no channel has that id.
     */
    private fun NotificationManager.getExistingChannel(): NotificationChannel? {
        val defaultId = getString(R.string.default_notification_channel_id)
        val preferences = getSharedPreferences(
            getString(R.string.shared_preferences_notifications),
            Context.MODE_PRIVATE
        )
        val storedId = preferences.getString(
            getString(R.string.shared_preferences_notifications_channel_id),
            defaultId
        )

        return getNotificationChannel(storedId)
    }

    /**
     * apply() writes asynchronously, but the in-memory preferences already hold the new id for the
     * next message.
     */
    private fun storeChannelId(id: String) {
        val preferences = getSharedPreferences(
            getString(R.string.shared_preferences_notifications),
            Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        editor.putString(
            getString(R.string.shared_preferences_notifications_channel_id),
            id
        )
        editor.apply()
    }


    /**
     * The summary uses InboxStyle and GROUP_ALERT_SUMMARY, so within the group only the summary
     * makes an alert.
     */
    private fun getSummaryNotificationBuilder(group: String?): NotificationCompat.Builder? {
        if (group == null) return null

        return NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setChannelId(getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notif)
            .setStyle(NotificationCompat.InboxStyle())
            .setGroup(group)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setGroupSummary(true)
    }

    /**
     * Maps group names to summary notification ids: "other" gives 0, "message" gives 1,
     * "mutual_like" gives 2, a numeric string such as "42" gives 42, and any other text or null
     * gives null.
     */
    private fun getSummaryIdByGroupType(group: String?): Int? {
        val summaryId = when (group) {
            "other" -> 0
            "message" -> 1
            "mutual_like" -> 2
            else -> group?.toIntOrNull()
        }

        return summaryId
    }


    companion object {
        /**
         * The action set on the dismiss broadcast built in createDismissIntent.
         */
        val NOTIFICATION_DELETE_INTENT: String = "notification_dismissed"

        /** The tracking service's base address; a run or a test may point it elsewhere. */
        var trackingUrl = "https://tracking.example"

        @Keep
        enum class PUSH_STATES_ENUM(val value: Int) {
            DELIVERED(1),
            SHOWED(2),
            OPENED(3),
            DELETED_PROGRAMMATICALLY(4),
            DISMISSED_BY_USER(6),
        }
    }
}
