/*
 * Represents one push notification payload that Gson builds from JSON; every field is nullable and
 * stays null when its key is absent. Fourteen fields can be read from other modules through plain
 * getters. visual_type, vibration_pattern, track_url and mute are private and appear only in
 * equals, hashCode and toString. Equality and hashing cover all eighteen fields, including the
 * nested AdditionalModel, so two payloads match only when every value matches.
 */
package com.evrirel.android.shared.models

import com.google.gson.annotations.SerializedName

/**
 * Fields are written only by Gson through reflection, matched by their SerializedName keys; code
 * outside this module reads them through the getters.
 */
class PushNotificationModel {

    @SerializedName("type")
    internal var type: Int? = null

    @SerializedName("visual_type")
    private var visual_type: Int? = null

    @SerializedName("user_avatar")
    internal var user_avatar: String? = null

    @SerializedName("title")
    internal var title: String? = null

    @SerializedName("body")
    internal var body: String? = null

    @SerializedName("delivery_id")
    internal var delivery_id: String? = null

    @SerializedName("receiver_id")
    internal var receiver_id: String? = null

    @SerializedName("sender_id")
    internal var sender_id: String? = null

    @SerializedName("push_task_id")
    internal var push_task_id: String? = null

    @SerializedName("ls")
    internal var ls: String? = null

    @SerializedName("push_id")
    internal var push_id: String? = null

    @SerializedName("deeplink")
    internal var deeplink: String? = null

    @SerializedName("vibration_pattern")
    private var vibration_pattern: Int? = null

    @SerializedName("badge")
    internal var badge: Int? = null

    @SerializedName("track_url")
    private var track_url: String? = null

    @SerializedName("sound")
    internal var sound: String? = null

    @SerializedName("mute")
    private var mute: Boolean? = null

    /**
     * Compared and hashed through AdditionalModel's generated data-class equals and hashCode, so
     * all six of its properties take part.
     */
    @SerializedName("additional")
    internal var additional: AdditionalModel? = null


    /**
     * Folds the fields in declaration order as result = 31 * result + h, with h = 0 for null, and
     * Int overflow simply wraps. For example, type = 1 with everything else null gives 1 * 31^17,
     * wrapped to 32 bits. It covers exactly the fields that equals compares, so equal objects hash
     * equally.
     */
    override fun hashCode(): Int {
        // The plain hashCode() calls here and on receiver_id, sender_id, push_task_id and mute use
        // Kotlin's nullable extension, which returns 0 for null, the same as the ?: 0 lines.
        var result = type.hashCode()
        result = 31 * result + visual_type.hashCode()
        result = 31 * result + (user_avatar?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (delivery_id?.hashCode() ?: 0)
        result = 31 * result + receiver_id.hashCode()
        result = 31 * result + sender_id.hashCode()
        result = 31 * result + push_task_id.hashCode()
        result = 31 * result + (ls?.hashCode() ?: 0)
        result = 31 * result + (push_id?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (vibration_pattern?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (track_url?.hashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        result = 31 * result + mute.hashCode()
        result = 31 * result + (additional?.hashCode() ?: 0)
        return result
    }

    /**
     * The getters are the read path from outside the module, where the internal fields are hidden.
     * There are no setters, so values change only through reflection or code in the same module.
     */
    fun getType(): Int? {
        return type
    }

    fun getUser_avatar(): String? {
        return user_avatar
    }

    fun getTitle(): String? {
        return title
    }

    fun getBody(): String? {
        return body
    }

    fun getDelivery_id(): String? {
        return delivery_id
    }

    fun getReceiver_id(): String? {
        return receiver_id
    }

    fun getSender_id(): String? {
        return sender_id
    }

    fun getPush_task_id(): String? {
        return push_task_id
    }

    fun getLs(): String? {
        return ls
    }

    fun getPush_id(): String? {
        return push_id
    }

    fun getDeeplink(): String? {
        return deeplink
    }

    fun getBadge(): Int? {
        return badge
    }

    fun getSound(): String? {
        return sound
    }

    fun getAdditional(): AdditionalModel? {
        return additional
    }

    /**
     * Checks identity first, then type; since the class is final, the is test keeps equals
     * symmetric. Each field is compared with ==, which is null-safe, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationModel) return false

        if (type != other.type) return false
        if (visual_type != other.visual_type) return false
        if (user_avatar != other.user_avatar) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (delivery_id != other.delivery_id) return false
        if (receiver_id != other.receiver_id) return false
        if (sender_id != other.sender_id) return false
        if (push_task_id != other.push_task_id) return false
        if (ls != other.ls) return false
        if (push_id != other.push_id) return false
        if (deeplink != other.deeplink) return false
        if (vibration_pattern != other.vibration_pattern) return false
        if (badge != other.badge) return false
        if (track_url != other.track_url) return false
        if (sound != other.sound) return false
        if (mute != other.mute) return false
        if (additional != other.additional) return false

        return true
    }


    /**
     * Prints all eighteen fields, the private ones included, and shows the nested model through
     * its data-class toString.
     */
    override fun toString(): String {
        return "PushNotificationModel(type=$type, visual_type=$visual_type, user_avatar=$user_avatar, title=$title, body=$body, delivery_id=$delivery_id, receiver_id=$receiver_id, sender_id=$sender_id, push_task_id=$push_task_id, ls=$ls, push_id=$push_id, deeplink=$deeplink, vibration_pattern=$vibration_pattern, badge=$badge, track_url=$track_url, sound=$sound, mute=$mute, additional=$additional)"
    }

}
