package demo;

/**
 * The class that the game's JS reaches through LayaAir's PlatformClass.createClass("demo.JSBridge").
 * JS calls arrive off the UI thread, so each one is posted to it and run on the AdvClass that
 * MainActivity created. watchRewardVideoFunc answers JS with 10 or 12 under its own name.
 */
public class JSBridge {
    private static void post(Runnable job) {
        AdvClass.m_Handler.post(job);
    }

    private static AdvClass adv() {
        return MainActivity.mChannelClass.advClass;
    }

    public static void showBanner() {
        post(() -> adv().showBanner());
    }

    public static void closeBanner() {
        post(() -> adv().closeBanner());
    }

    public static void showInterstitial() {
        post(() -> adv().showInterstitial());
    }

    public static void showInterstitialVideo() {
        post(() -> adv().showInterstitialVideo());
    }

    public static void randomShowInterstitial() {
        post(() -> adv().randomShowInterstitial());
    }

    public static void watchRewardVideoFunc() {
        post(() -> adv().showRewardVideo());
    }

    public static void initNativeInterstitial_B() {
        post(() -> adv().initNativeInterstitial_B());
    }

    public static void initNativeInterstitial_C() {
        post(() -> adv().initNativeInterstitial_C());
    }
}
