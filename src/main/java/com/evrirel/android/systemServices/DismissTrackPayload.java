/*
 * Immutable carrier for seven fields that describe a push notification's tracking data: push type,
 * sender and receiver ids, a type code, a delivery id, ls and a push task id. The fields use boxed
 * Integer or String, so any of them may be null. The constructor stores them in the same order as
 * its parameters, and the getters keep the snake_case field names. The class defines no equals or
 * hashCode.
 */
package com.evrirel.android.systemServices;

public final class DismissTrackPayload {
    private final Integer push_type;
    private final String sender_id;
    private final String receiver_id;
    private final Integer type;
    private final String delivery_id;
    private final String ls;
    private final String push_task_id;

    public DismissTrackPayload(Integer push_type, String sender_id, String receiver_id, Integer type, String delivery_id, String ls, String push_task_id) {
        this.push_type = push_type;
        this.sender_id = sender_id;
        this.receiver_id = receiver_id;
        this.type = type;
        this.delivery_id = delivery_id;
        this.ls = ls;
        this.push_task_id = push_task_id;
    }

    public final Integer getPush_type() {
        return this.push_type;
    }

    public final String getSender_id() {
        return this.sender_id;
    }

    public final String getReceiver_id() {
        return this.receiver_id;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getDelivery_id() {
        return this.delivery_id;
    }

    public final String getLs() {
        return this.ls;
    }

    public final String getPush_task_id() {
        return this.push_task_id;
    }

}
