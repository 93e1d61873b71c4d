/*
 * Holds keys for string resources. Context.getString or Resources.getString turns a key into its
 * text at runtime. All values share the 0x7f13 prefix and rise with the names.
 */
package com.evrirel.android;

public abstract class R$string {
    /**
     * These fields carry ids only; the configured text for names such as BASE_URL lives in the
     * string resources and is read through getString. Reading the field alone yields 0x7f130003,
     * not a URL.
     */
    public static int ADJUST_REG_TRACKING_TOKEN = 0x7f130000;
    public static int ADS_TOKEN = 0x7f130001;
    public static int APPLE_CANCEL_SUBSCRIPTION_LINK = 0x7f130002;
    public static int BASE_URL = 0x7f130003;
    public static int ENV_NAME = 0x7f130004;
    public static int FB_APP_ID = 0x7f130005;
    public static int GOOGLE_CANCEL_SUBSCRIPTION_LINK = 0x7f130006;
    public static int GOOGLE_CANCEL_SUBSCRIPTION_LINK_FALLBACK = 0x7f130007;
    public static int METRICS_AUTH_TOKEN = 0x7f130008;
    public static int METRICS_TRACK_URL = 0x7f130009;
    public static int QA_BUILD = 0x7f13000a;
    public static int REG_URL = 0x7f13000b;
    public static int TRACK_URL = 0x7f13000c;
    public static int UXCAM_APP_KEY = 0x7f13000d;
    /**
     * getString throws Resources.NotFoundException for an id with no matching resource. Each key
     * here resolves only within this app's own resources.
     */
    public static int app_name = 0x7f130031;
    public static int channel_name = 0x7f130077;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13007c;
    public static int default_notification_channel_id = 0x7f1300af;
    public static int default_web_client_id = 0x7f1300b0;
    public static int facebook_app_id = 0x7f1300ba;
    public static int facebook_client_token = 0x7f1300bb;
    public static int fb_login_protocol_scheme = 0x7f1300bf;
    public static int firebase_database_url = 0x7f1300c8;
    public static int gcm_defaultSenderId = 0x7f1300c9;
    public static int google_api_key = 0x7f1300cd;
    public static int google_app_id = 0x7f1300ce;
    public static int google_crash_reporting_api_key = 0x7f1300cf;
    public static int google_geo_api_key = 0x7f1300d0;
    public static int google_storage_bucket = 0x7f1300d1;
    public static int project_id = 0x7f13014a;
    /**
     * The three shared_preferences keys are consecutive, 0x7f130152 to 0x7f130154. Their resolved
     * text, not the int, is what a preferences lookup would use as a name or key.
     */
    public static int shared_preferences_notifications = 0x7f130152;
    public static int shared_preferences_notifications_channel_id = 0x7f130153;
    public static int shared_preferences_vibration_pattern_id = 0x7f130154;
}
