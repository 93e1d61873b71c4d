/*
 * Gives the integer view ids that layouts assign to views. findViewById and View.setId use them to
 * find or tag views in an inflated hierarchy. All values share the 0x7f0a prefix and rise with the
 * names.
 */
package com.evrirel.android;

public abstract class R$id {
    public static int admob = 0x7f0a0054;
    public static int badge_online = 0x7f0a006c;
    /**
     * The same id can be set on views in more than one layout. findViewById searches only the
     * hierarchy it is called on, returns the first match, and returns null when no view there
     * carries the id.
     */
    public static int container = 0x7f0a00bd;
    public static int digest_header = 0x7f0a00db;
    public static int end = 0x7f0a00fb;
    public static int facebook = 0x7f0a0107;
    public static int image = 0x7f0a0142;
    public static int mopub = 0x7f0a0193;
    public static int notification_description = 0x7f0a01c0;
    public static int notification_image = 0x7f0a01c1;
    public static int notification_title = 0x7f0a01c4;
    /**
     * p32, p37, p40 and p48 are consecutive ids from 0x7f0a01e4 to 0x7f0a01e7.
     */
    public static int p32 = 0x7f0a01e4;
    public static int p37 = 0x7f0a01e5;
    public static int p40 = 0x7f0a01e6;
    public static int p48 = 0x7f0a01e7;
    /**
     * The posts_native_ad ids run from 0x7f0a01f9 to 0x7f0a0201. Each must exist in the inflated
     * layout for its findViewById to return a view rather than null.
     */
    public static int posts_native_ad_call_to_action = 0x7f0a01f9;
    public static int posts_native_ad_container = 0x7f0a01fa;
    public static int posts_native_ad_description = 0x7f0a01fb;
    public static int posts_native_ad_icon = 0x7f0a01fc;
    public static int posts_native_ad_icon_wrap = 0x7f0a01fd;
    public static int posts_native_ad_media = 0x7f0a01fe;
    public static int posts_native_ad_privacy_image = 0x7f0a01ff;
    public static int posts_native_ad_sponsored = 0x7f0a0200;
    public static int posts_native_ad_title = 0x7f0a0201;
    public static int root = 0x7f0a0224;
    public static int splash_logo = 0x7f0a025c;
    public static int start = 0x7f0a0267;
    public static int textViewDescription = 0x7f0a028e;
    public static int textViewTitle = 0x7f0a028f;
    public static int viewFlipper = 0x7f0a02bf;
}
