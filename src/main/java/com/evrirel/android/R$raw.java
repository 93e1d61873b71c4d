/*
 * Holds keys for raw resources, read as byte streams through Resources.openRawResource. All share
 * the 0x7f12 prefix.
 */
package com.evrirel.android;

public abstract class R$raw {
    /**
     * openRawResource returns an InputStream that the caller owns and must close. An unknown key
     * throws Resources.NotFoundException instead of returning null.
     */
    public static int delete = 0x7f120000;
    public static int dynamicblurs = 0x7f120001;
    public static int error = 0x7f120002;
    public static int like = 0x7f120029;
    public static int message = 0x7f12002a;
    public static int multipop = 0x7f12002b;
    public static int preloaderfluid = 0x7f12002c;
    public static int simple = 0x7f12002d;
    public static int src_components_shoppopup_assets_action_infinity_tutorial = 0x7f12002f;
    public static int src_components_shoppopup_assets_personal_like_tutorial = 0x7f120030;
    /**
     * The two splash_card keys are adjacent, 0x7f120031 and 0x7f120032, but they stay distinct
     * files.
     */
    public static int src_components_utils_fluid_assets_splash_card = 0x7f120031;
    public static int src_components_utils_fluid_assets_splash_card_premium = 0x7f120032;
    public static int visitor = 0x7f120033;
}
