package demo;

/**
 * The ad cool-downs, in wall-clock milliseconds (AdvClass gives System.currentTimeMillis()).
 */
public class TimeUtils {
    /** A banner may be shown again this long after the last one was allowed. */
    public static final long BANNER_INTERVAL_MS = 30 * 1000L;
    /** An interstitial video may be shown again this long after the last one was closed. */
    public static final long INTERSTITIAL_VIDEO_INTERVAL_MS = 60 * 1000L;

    private static final TimeUtils instance = new TimeUtils();

    private long bannerAdTime = 0;
    private long interstitialVideoAdTime = 0;

    public static TimeUtils getInstance() {
        return instance;
    }

    /** Yes when the banner interval has passed since the last yes, which this records. */
    public boolean isShowBannerAd() {
        long now = System.currentTimeMillis();
        if (now - bannerAdTime < BANNER_INTERVAL_MS) {
            return false;
        }
        bannerAdTime = now;
        return true;
    }

    /** Yes when the video interval has passed since the time set below; never set: yes. */
    public boolean isShowInterstitialVideoAd() {
        return System.currentTimeMillis() - interstitialVideoAdTime >= INTERSTITIAL_VIDEO_INTERVAL_MS;
    }

    public void setInterstitialVideoAdTime(long time) {
        interstitialVideoAdTime = time;
    }
}
