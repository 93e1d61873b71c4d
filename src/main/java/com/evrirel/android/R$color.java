/*
 * Holds integer keys for the app's color resources, one static field per color. A key is passed to
 * a lookup such as Context.getColor or ContextCompat.getColor, which returns the actual ARGB value
 * at runtime. The class is abstract and only its static fields are read, so it is never
 * instantiated.
 */
package com.evrirel.android;

public abstract class R$color {
    /**
     * Every value here starts with 0x7f06. Android resource ids follow the 0xPPTTEEEE layout: 0x7f
     * is the app package, 06 is the color type, and the low 16 bits pick the entry. That layout
     * keeps these keys from clashing with ids in the other resource classes.
     */
    public static int XLfinish = 0x7f060000;
    public static int XLstart = 0x7f060001;
    public static int azul = 0x7f060021;
    public static int bindPurple = 0x7f060026;
    public static int carolinaBlue = 0x7f060045;
    public static int colorAccent = 0x7f06004c;
    /**
     * The field holds a key, not a color. Passing colorPrimary straight to a setter that expects
     * ARGB would use 0x7f060058 itself as the color, so resolve it through getColor first.
     */
    public static int colorPrimary = 0x7f060058;
    public static int colorPrimaryDark = 0x7f060059;
    public static int color_background = 0x7f06005a;
    public static int coral = 0x7f060080;
    public static int cornFlower = 0x7f060081;
    public static int dark50 = 0x7f060082;
    public static int darkBlue = 0x7f060083;
    public static int gph_active_text_color_dark = 0x7f0600bc;
    public static int gph_background_dark = 0x7f0600bd;
    public static int gph_blurred_search_bar_background_dark = 0x7f0600be;
    public static int gph_handle_bar_dark = 0x7f0600bf;
    public static int gph_search_query_dark = 0x7f0600c0;
    public static int gph_text_color_dark = 0x7f0600c1;
    /**
     * grayscale1 to grayscale6 run consecutively from 0x7f0600c2 to 0x7f0600c7. So grayscale1 + (n
     * - 1) yields the n-th shade for n from 1 to 6; n = 3 gives 0x7f0600c4. That arithmetic holds
     * only while the assigned values stay consecutive.
     */
    public static int grayscale1 = 0x7f0600c2;
    public static int grayscale2 = 0x7f0600c3;
    public static int grayscale3 = 0x7f0600c4;
    public static int grayscale4 = 0x7f0600c5;
    public static int grayscale5 = 0x7f0600c6;
    public static int grayscale6 = 0x7f0600c7;
    public static int healing = 0x7f0600ca;
    public static int ic_launcher_background = 0x7f0600cd;
    public static int life = 0x7f0600ce;
    public static int light10 = 0x7f0600cf;
    public static int light20 = 0x7f0600d0;
    public static int light30 = 0x7f0600d1;
    public static int light5 = 0x7f0600d2;
    public static int light50 = 0x7f0600d3;
    public static int light60 = 0x7f0600d4;
    public static int light90 = 0x7f0600d5;
    public static int lightGreen = 0x7f0600d6;
    public static int lighterPurple = 0x7f0600d8;
    public static int nature = 0x7f060367;
    public static int primary = 0x7f06036d;
    public static int primary_dark = 0x7f06036e;
    public static int rainbowPurple = 0x7f060379;
    public static int salmon = 0x7f06037d;
    public static int secondary = 0x7f06037e;
    public static int serenity = 0x7f060385;
    public static int spirit = 0x7f060388;
    public static int sunOrange = 0x7f060389;
    public static int sunlight = 0x7f06038a;
    public static int systemBlue = 0x7f060391;
    public static int systemOrange = 0x7f060392;
    public static int systemRed = 0x7f060393;
    /**
     * Like every field here, this one is static but not final, so it is not a compile-time
     * constant and cannot be a switch case label. An assignment anywhere would change the key that
     * every later lookup reads.
     */
    public static int transparent = 0x7f060396;
}
