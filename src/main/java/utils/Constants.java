package utils;

/**
 * Holds the ad platform and Umeng identifiers as compile-time String constants. Java copies these
 * values into every class that reads them, so after changing one, recompile those classes too, not
 * just this file.
 */
public final class Constants {
    /**
     * 小米广告平台 APP_ID,格式为数字字符串
     */
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * 小米广告平台 APP_KEY,格式英文和数字混杂字符串
     */
    public static final String APP_KEY = "";

    /**
     * MiMoNativeAd 原生广告单元 id
     */
    public static final String NATIVE_c_ID = "YOUR_NATIVE_C_ID";
    /**
     * MiMoNativeAd 原生广告单元 id
     */
    public static final String NATIVE_B_ID ="YOUR_VIDEO_UNIT_ID";
    /**
     * MiMoNativeAd 横幅原生广告 单元 id
     */
    public static final String NATIVE_BANNER_ID = "YOUR_NATIVE_BANNER_ID";
    /**
     * Banner ID
     */
    public static final String BANNER_ID = "YOUR_BANNER_ID";
    /**
     * Interstitial ID
     */
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID";
    /**
     * Interstitial Video ID
     */
    public static final String INTERSTITIAL_VIDEO_ID = "YOUR_VIDEO_UNIT_ID";
    /**
     * Splash ID
     */
    public static final String SPLASH_ID = "";

    /**
     * RewardVideo ID
     */
    public static final String REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_ID";

    /**
     * Umeng app key
     */
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";
}
