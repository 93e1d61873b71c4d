/*
 * Maps drawable resource names to the integer keys that Resources.getDrawable,
 * ContextCompat.getDrawable or ImageView.setImageResource take to load images, shapes and
 * gradients at runtime. Every value shares the 0x7f08 prefix, so the low 16 bits alone tell
 * entries apart. Values rise in the same order as the names, and no two fields share a value. The
 * class is abstract and only its static fields are read, so callers never create an instance.
 */
package com.evrirel.android;

public abstract class R$drawable {
    /**
     * A lookup with this key builds a new Drawable each time, but instances loaded from the same
     * key share constant state. Call mutate() before tinting or changing alpha so other users of
     * the image are not altered too.
     */
    public static int add_spotify_music = 0x7f0800ea;
    public static int arrow_back = 0x7f0800ed;
    public static int background_spot_intro = 0x7f0800f1;
    public static int bg_gradient_photo = 0x7f0800f2;
    public static int bg_green_instant_chat = 0x7f0800f3;
    public static int bg_instant_chat = 0x7f0800f4;
    public static int bg_push_1 = 0x7f0800f5;
    public static int bg_push_2 = 0x7f0800f6;
    public static int bg_push_3 = 0x7f0800f7;
    public static int border_ad_mob_sponsored = 0x7f0800f8;
    public static int border_create_preview_footer = 0x7f0800f9;
    public static int border_create_preview_row = 0x7f0800fa;
    public static int border_group = 0x7f0800fb;
    public static int border_post = 0x7f0800fc;
    public static int border_red_bottom = 0x7f0800fd;
    public static int btn_play_video_chat = 0x7f080108;
    /**
     * bubble_background_1 to bubble_background_6 are consecutive, 0x7f08010d to 0x7f080112. So
     * bubble_background_1 + (n - 1) selects the n-th one for n from 1 to 6; n = 6 gives
     * 0x7f080112. This holds only while the values stay consecutive.
     */
    public static int bubble_background_1 = 0x7f08010d;
    public static int bubble_background_2 = 0x7f08010e;
    public static int bubble_background_3 = 0x7f08010f;
    public static int bubble_background_4 = 0x7f080110;
    public static int bubble_background_5 = 0x7f080111;
    public static int bubble_background_6 = 0x7f080112;
    public static int button_blur = 0x7f080113;
    public static int chat_nearby_promo_bg = 0x7f080117;
    public static int createcard_media = 0x7f080143;
    public static int createcard_private = 0x7f080144;
    public static int createcard_prompt = 0x7f080145;
    public static int createcard_spotify = 0x7f080146;
    public static int createcard_text = 0x7f080147;
    public static int fake_camera_photo = 0x7f08014e;
    public static int feature_upsell_avatar = 0x7f08014f;
    public static int fluid_login_background = 0x7f080152;
    public static int fluid_popup = 0x7f080153;
    public static int gold_plus_level_preview_bg = 0x7f080156;
    public static int gold_plus_modal_bg = 0x7f080157;
    /**
     * The grad_bg fields are four separate keys with values from 0x7f08015a to 0x7f08015d.
     * Choosing among them by a tier value needs an explicit mapping, because the fields are not
     * final and cannot be switch case labels.
     */
    public static int grad_bg_bronze = 0x7f08015a;
    public static int grad_bg_gold = 0x7f08015b;
    public static int grad_bg_gold_plus = 0x7f08015c;
    public static int grad_bg_silver = 0x7f08015d;
    public static int gradient_battle = 0x7f08015e;
    public static int gradient_coral = 0x7f08015f;
    public static int gradient_duet = 0x7f080160;
    public static int gradient_live = 0x7f080161;
    public static int gradient_low_diming = 0x7f080162;
    public static int gradient_purple = 0x7f080163;
    public static int halo_boosted_stream = 0x7f080164;
    public static int halo_online = 0x7f080165;
    public static int halo_story = 0x7f080166;
    public static int halo_stream = 0x7f080167;
    public static int heat_mode_bg = 0x7f080168;
    public static int heat_no_desire = 0x7f080169;
    /**
     * Names such as ic_activity and ic_activity_filled are distinct keys, 0x7f08016a and
     * 0x7f08016b. Switching between the two means calling setImageResource again with the other
     * key; the ids never resolve to each other.
     */
    public static int ic_activity = 0x7f08016a;
    public static int ic_activity_filled = 0x7f08016b;
    public static int ic_ban = 0x7f080171;
    public static int ic_brokenbell = 0x7f080172;
    public static int ic_chat_video_holder = 0x7f08017f;
    public static int ic_check_white = 0x7f080180;
    public static int ic_cigarette = 0x7f080181;
    public static int ic_clear = 0x7f080182;
    public static int ic_cleck_green = 0x7f080184;
    public static int ic_close_browser = 0x7f080186;
    public static int ic_close_file = 0x7f080187;
    public static int ic_diamond_filled = 0x7f080188;
    public static int ic_digest_home = 0x7f080189;
    public static int ic_discord = 0x7f08018a;
    public static int ic_evil_bottom_sheet = 0x7f08018b;
    public static int ic_evil_start_screen = 0x7f08018c;
    public static int ic_evil_top = 0x7f08018d;
    public static int ic_facebook = 0x7f080190;
    public static int ic_facebook_white = 0x7f080191;
    public static int ic_finder = 0x7f080192;
    public static int ic_finder_filled = 0x7f080193;
    public static int ic_gallery = 0x7f080196;
    public static int ic_google = 0x7f080197;
    public static int ic_group_banned = 0x7f080198;
    public static int ic_hily = 0x7f080199;
    public static int ic_instagram = 0x7f08019a;
    public static int ic_launch_blossom_background = 0x7f08019c;
    public static int ic_launcher_bind_background = 0x7f08019d;
    public static int ic_launcher_blossom_background = 0x7f08019e;
    public static int ic_launcher_corazon_background = 0x7f08019f;
    public static int ic_launcher_forever_background = 0x7f0801a0;
    public static int ic_launcher_mosaic_background = 0x7f0801a1;
    public static int ic_launcher_mystery_background = 0x7f0801a2;
    public static int ic_launcher_rising_background = 0x7f0801a3;
    public static int ic_launcher_sunburst_background = 0x7f0801a4;
    public static int ic_launcher_touch_background = 0x7f0801a5;
    public static int ic_left_arrow_browser = 0x7f0801a6;
    public static int ic_lie = 0x7f0801a7;
    public static int ic_lightning = 0x7f0801a8;
    public static int ic_mail_verif = 0x7f0801ac;
    public static int ic_me = 0x7f0801ad;
    public static int ic_me_filled = 0x7f0801ae;
    public static int ic_me_incognito = 0x7f0801af;
    public static int ic_me_incognito_filled = 0x7f0801b0;
    public static int ic_message_delivering = 0x7f0801b1;
    public static int ic_message_read = 0x7f0801b2;
    public static int ic_message_sent = 0x7f0801b3;
    /**
     * ic_messages_dots at 0x7f0801b4 and ic_messeges_dots at 0x7f0801b6 are separate fields with
     * separate values, so each loads its own drawable. Using one where the other is expected shows
     * a different image rather than failing.
     */
    public static int ic_messages_dots = 0x7f0801b4;
    public static int ic_messages_dots_filled = 0x7f0801b5;
    public static int ic_messeges_dots = 0x7f0801b6;
    public static int ic_my_location = 0x7f0801bd;
    public static int ic_notif = 0x7f0801be;
    public static int ic_notifications = 0x7f0801bf;
    public static int ic_notifications_filled = 0x7f0801c0;
    public static int ic_pinterest = 0x7f0801c4;
    public static int ic_playstation = 0x7f0801c5;
    public static int ic_plus = 0x7f0801c6;
    public static int ic_plus_tab = 0x7f0801c7;
    public static int ic_plus_tab_filled = 0x7f0801c8;
    public static int ic_queue = 0x7f0801c9;
    public static int ic_queue_filled = 0x7f0801ca;
    public static int ic_right_arrow_browser = 0x7f0801cc;
    public static int ic_rotate_cam = 0x7f0801cd;
    public static int ic_search = 0x7f0801ce;
    public static int ic_secured_with_black = 0x7f0801d0;
    public static int ic_secured_with_white = 0x7f0801d1;
    public static int ic_share_browser = 0x7f0801d2;
    public static int ic_snap_login = 0x7f0801d3;
    public static int ic_snapchat = 0x7f0801d4;
    public static int ic_spotify = 0x7f0801d5;
    public static int ic_tiktok = 0x7f0801d6;
    public static int ic_touch_id_android = 0x7f0801d7;
    public static int ic_truth = 0x7f0801d8;
    public static int ic_tumblr = 0x7f0801d9;
    public static int ic_twitch = 0x7f0801da;
    public static int ic_twitter = 0x7f0801db;
    public static int ic_video_post = 0x7f0801dc;
    public static int ic_white_like_bubble = 0x7f0801dd;
    public static int ic_xbox = 0x7f0801de;
    public static int icon_taimi_inapp = 0x7f0801df;
    public static int img_blue_gdpr_compliant = 0x7f0801e0;
    public static int img_blurred_avatar_1 = 0x7f0801e1;
    public static int img_blurred_avatar_2 = 0x7f0801e2;
    public static int img_blurred_avatar_3 = 0x7f0801e3;
    public static int img_first_in_line_star = 0x7f0801e4;
    public static int img_lie_bg = 0x7f0801e5;
    public static int img_search_noresults = 0x7f0801e6;
    public static int img_sign_in_background = 0x7f0801e7;
    public static int img_truth_bg = 0x7f0801e8;
    public static int img_upload_new_photo = 0x7f0801e9;
    public static int img_verify_email = 0x7f0801ea;
    public static int infinity_video = 0x7f0801ec;
    public static int instant_chat_tutorial = 0x7f0801ed;
    /**
     * The launch_icon fields from 0x7f0801ef to 0x7f080209 form one contiguous run, while some
     * names in it end in _background and others do not. Indexing into the run therefore lands on
     * background entries too, so pick a member by its field name.
     */
    public static int launch_icon_bind = 0x7f0801ef;
    public static int launch_icon_black = 0x7f0801f0;
    public static int launch_icon_black_background = 0x7f0801f1;
    public static int launch_icon_blossom = 0x7f0801f2;
    public static int launch_icon_bubbles = 0x7f0801f3;
    public static int launch_icon_chains = 0x7f0801f4;
    public static int launch_icon_connect = 0x7f0801f5;
    public static int launch_icon_corazon = 0x7f0801f6;
    public static int launch_icon_default = 0x7f0801f7;
    public static int launch_icon_flower = 0x7f0801f8;
    public static int launch_icon_fluid = 0x7f0801f9;
    public static int launch_icon_fluid_background = 0x7f0801fa;
    public static int launch_icon_forever = 0x7f0801fb;
    public static int launch_icon_gold_flower = 0x7f0801fc;
    public static int launch_icon_heart = 0x7f0801fd;
    public static int launch_icon_mosaic = 0x7f0801fe;
    public static int launch_icon_pure = 0x7f0801ff;
    public static int launch_icon_pure_background = 0x7f080200;
    public static int launch_icon_rising = 0x7f080201;
    public static int launch_icon_roll = 0x7f080202;
    public static int launch_icon_sun = 0x7f080203;
    public static int launch_icon_sunburst = 0x7f080204;
    public static int launch_icon_sunset = 0x7f080205;
    public static int launch_icon_sunset_background = 0x7f080206;
    public static int launch_icon_touch = 0x7f080207;
    public static int launch_icon_violet = 0x7f080208;
    public static int launch_icon_violet_background = 0x7f080209;
    public static int liked_you_badge = 0x7f08020a;
    public static int likes_without_blur_promo_bg = 0x7f08020b;
    public static int me_menu = 0x7f080221;
    public static int modal_texture = 0x7f08022b;
    public static int most_popular_sticker = 0x7f08022c;
    public static int mutual_like_banner = 0x7f080252;
    /**
     * near_by_1 to near_by_9 are consecutive, 0x7f080254 to 0x7f08025c. An index n from 1 to 9
     * maps to near_by_1 + (n - 1); n = 4 gives 0x7f080257, which is near_by_4. An index of 0 or 10
     * falls on new_like_9's neighbours rather than an error.
     */
    public static int near_by_1 = 0x7f080254;
    public static int near_by_2 = 0x7f080255;
    public static int near_by_3 = 0x7f080256;
    public static int near_by_4 = 0x7f080257;
    public static int near_by_5 = 0x7f080258;
    public static int near_by_6 = 0x7f080259;
    public static int near_by_7 = 0x7f08025a;
    public static int near_by_8 = 0x7f08025b;
    public static int near_by_9 = 0x7f08025c;
    public static int new_approach_bronze = 0x7f08025d;
    public static int new_approach_gold = 0x7f08025e;
    public static int new_approach_silver = 0x7f08025f;
    /**
     * new_like_1 to new_like_9 occupy 0x7f080260 to 0x7f080268. The entry right after them,
     * 0x7f080269, is no_avatar, so an off-by-one index past 9 silently loads that image instead of
     * throwing.
     */
    public static int new_like_1 = 0x7f080260;
    public static int new_like_2 = 0x7f080261;
    public static int new_like_3 = 0x7f080262;
    public static int new_like_4 = 0x7f080263;
    public static int new_like_5 = 0x7f080264;
    public static int new_like_6 = 0x7f080265;
    public static int new_like_7 = 0x7f080266;
    public static int new_like_8 = 0x7f080267;
    public static int new_like_9 = 0x7f080268;
    public static int no_avatar = 0x7f080269;
    public static int over_limit_placeholder = 0x7f08027a;
    public static int photo_btn = 0x7f08027d;
    public static int pic_good_photo = 0x7f08027e;
    public static int play_icon = 0x7f08027f;
    public static int play_spotify_music = 0x7f080280;
    public static int plusphotos = 0x7f080281;
    public static int power_boost_union = 0x7f080282;
    public static int primary_bg = 0x7f080285;
    public static int promt_bg_image_new_forest = 0x7f080286;
    public static int promt_bg_image_new_life = 0x7f080287;
    public static int promt_bg_image_new_orange = 0x7f080288;
    public static int promt_bg_image_new_red = 0x7f080289;
    public static int promt_bg_image_new_serenity = 0x7f08028a;
    public static int promt_bg_image_new_spirit = 0x7f08028b;
    public static int radial_rainbow = 0x7f08028c;
    public static int rainbow_gradient = 0x7f08028d;
    public static int rainbow_label = 0x7f08028e;
    public static int rainbow_like_gradient = 0x7f08028f;
    public static int rounded_corner_10dp_dark_50 = 0x7f080292;
    public static int rounded_corner_full_dark_50 = 0x7f080293;
    public static int screen_protect_logo = 0x7f080294;
    public static int sparkles_158 = 0x7f080297;
    /**
     * splash_logo here is 0x7f080298, while R$id.splash_logo is 0x7f0a025c. The same name exists
     * in two resource types, so always qualify it by class: a drawable call given the view id
     * throws Resources.NotFoundException.
     */
    public static int splash_logo = 0x7f080298;
    public static int spotify_icon = 0x7f080299;
    /**
     * The field name must match the resource name exactly. Resources.getIdentifier with this name
     * and type "drawable" returns 0x7f08029a, and it returns 0 for any name it cannot find.
     */
    public static int src_components_tabbarscreens_finder_components_customitems_finderemptycard_components_taimiexplorebanner_assets_border = 0x7f08029a;
    public static int storybook_stories_colors_bg = 0x7f08029b;
    public static int storybook_stories_inapp_featureupsellinapp_assets_confetti = 0x7f08029c;
    public static int survey_template_img = 0x7f08029d;
    public static int symphaty_error = 0x7f08029e;
    /**
     * The temp_lm fields are not in name order by number: the 12 and 48 variants sit at 0x7f08029f
     * to 0x7f0802a2, paired free then silver. Build any lookup from the names, not from offsets.
     */
    public static int temp_lm_12_free = 0x7f08029f;
    public static int temp_lm_12_silver = 0x7f0802a0;
    public static int temp_lm_48_free = 0x7f0802a1;
    public static int temp_lm_48_silver = 0x7f0802a2;
    public static int ticket_loyalty_bg = 0x7f0802a4;
    public static int trevor_logo = 0x7f0802a7;
    public static int triangle_group = 0x7f0802a8;
    public static int underage_emoji = 0x7f0802bc;
    /**
     * video_placeholder, at 0x7f0802bd, is the highest key in this class. Code that loops over a
     * range of these values must treat that as the upper bound and skip values that no field
     * names.
     */
    public static int video_placeholder = 0x7f0802bd;
}
