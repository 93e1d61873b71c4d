/*
 * Lists layout resource keys passed to LayoutInflater.inflate, setContentView or a RemoteViews
 * constructor to build view hierarchies. All share the 0x7f0d prefix.
 */
package com.evrirel.android;

public abstract class R$layout {
    public static int avatar = 0x7f0d0025;
    public static int custom_notification_1_big = 0x7f0d0037;
    public static int custom_notification_1_small = 0x7f0d0038;
    public static int custom_notification_2 = 0x7f0d0039;
    public static int custom_notification_3 = 0x7f0d003a;
    public static int custom_notification_4 = 0x7f0d003b;
    /**
     * Inflating a layout key gives fresh views each call, so each result must be looked up with
     * findViewById on that new root.
     */
    public static int notification_image_slider_layout_incoming_like = 0x7f0d0092;
    public static int notification_image_slider_layout_near_by = 0x7f0d0093;
    public static int splash_screen = 0x7f0d00c2;
}
