/*
 * Drives each JSBridge entry point the way the game's script would, lets the main looper run the
 * queued work, and then judges the result by the placeholder words left on the window and by the
 * answers logged for JS. Each test builds a fresh MainActivity after launch() resets the static
 * switches, so the tests do not depend on their order. The fill and render switches on the ad
 * classes decide whether a load or render succeeds, which lets a test reach the fallback and
 * failure paths.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;

/** Each job started as the game's JS starts it, read off the screen or off what reaches JS. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The flags, fill switches and cool-downs are static: put them back for every test.
        ChannelClass.isAudit = true;
        MMAdBanner.fill = true;
        MMAdTemplate.fill = true;
        MMAdFullScreenInterstitial.fill = true;
        MMFullScreenInterstitialAd.renders = true;
        MMAdRewardVideo.fill = true;
        // TimeUtils has no setter for the banner time, so reflection writes it; zero puts the last
        // banner far enough back that the 30 s cool-down has passed.
        Field bannerTime = TimeUtils.class.getDeclaredField("bannerAdTime");
        bannerTime.setAccessible(true);
        bannerTime.setLong(TimeUtils.getInstance(), 0);
        TimeUtils.getInstance().setInterstitialVideoAdTime(0);
        // setup() takes the activity through create, start and resume, so onCreate replaces the
        // static channel that JSBridge reaches.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs the tasks already due on the main looper, including the load answers that
     * AdPlaceholder.answer posts; work scheduled later on the clock stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewsWithText matches text that contains the word, ignoring case, and searches only
     * under the decor view, so a placeholder that has been removed no longer counts.
     */
    private List<View> shown(String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /**
     * Each logged line reads "class.method -> value", so the list holds every answer sent to JS
     * during the test, in order.
     */
    private static List<String> jsAnswers() {
        List<String> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ExportJavaFunction.TAG)) {
            answers.add(item.msg);
        }
        return answers;
    }

    /**
     * Reads the top margin of the ad's container, which fails with a cast error if that
     * container's layout parameters carry no margins.
     */
    private int topMarginOfContainer(View ad) {
        return ((ViewGroup.MarginLayoutParams) ((View) ad.getParent()).getLayoutParams()).topMargin;
    }

    /**
     * Converts dp to pixels at the screen density and subtracts; on a 1920 px screen at density 3,
     * 80 dp gives 1920 − 240 = 1680, and the cast drops any fraction.
     */
    private int screenHeightLess(float dp) {
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        return (int) (height - dp * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void auditBannerIsPlainNearTheBottomRefusedInsideItsCooldownAndClosed() {
        JSBridge.showBanner();
        idle();
        List<View> banners = shown("Banner");
        assertEquals(1, banners.size());
        assertEquals(screenHeightLess(80), topMarginOfContainer(banners.get(0)));

        JSBridge.showBanner();
        idle();
        // The list is unchanged, so the second call within 30 s added no banner and left the first
        // one in place.
        assertEquals(banners, shown("Banner"));

        JSBridge.closeBanner();
        idle();
        assertEquals(0, shown("Banner").size());
    }

    @Test
    public void releasedBannerIsATemplateBannerThatCloseEmpties() {
        ChannelClass.isAudit = false;
        JSBridge.showBanner();
        idle();
        List<View> templates = shown("Template ad");
        assertEquals(1, templates.size());
        assertEquals(0, shown("Banner").size());
        ViewGroup container = (ViewGroup) templates.get(0).getParent();
        // Outside audit, the banner is a template ad whose container sits 60 dp above the bottom,
        // with no plain banner beside it.
        assertEquals(screenHeightLess(60), topMarginOfContainer(templates.get(0)));

        JSBridge.closeBanner();
        idle();
        // The container stays in place; only its children must be gone.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failedTemplateLoadsFallBackToPlainBannerAndInterstitial() {
        ChannelClass.isAudit = false;
        MMAdTemplate.fill = false;
        JSBridge.showBanner();
        // Both calls are queued before a single idle, so both template loads fail in the same pass
        // and each falls back: the banner to the plain banner, interstitial B to a full-screen
        // interstitial.
        JSBridge.initNativeInterstitial_B();
        idle();
        assertEquals(0, shown("Template ad").size());
        assertEquals(1, shown("Banner").size());
        assertEquals(1, shown("Interstitial").size());
    }

    @Test
    public void interstitialLoadsAfreshEachCallAndATapClosesIt() {
        JSBridge.showInterstitial();
        idle();
        // A tap removes the placeholder and reports it closed straight away, so no idle is needed
        // before the check.
        shown("Interstitial").get(0).performClick();
        assertEquals(0, shown("Interstitial").size());

        JSBridge.showInterstitial();
        idle();
        assertEquals(1, shown("Interstitial").size());
    }

    @Test
    public void interstitialVideoIsRefusedWhileOnScreenAndInsideItsCooldownButNotAfterARenderFailure() {
        // With rendering off, the first ad reports a render failure and shows nothing; the next
        // call still shows an ad, so that failure did not start the 60 s cool-down.
        MMFullScreenInterstitialAd.renders = false;
        JSBridge.showInterstitialVideo();
        idle();
        MMFullScreenInterstitialAd.renders = true;
        JSBridge.showInterstitialVideo();
        idle();
        // This third call comes while the ad is on screen, and it is refused because the count
        // stays at one.
        JSBridge.showInterstitialVideo();
        idle();
        assertEquals(1, shown("Interstitial").size());

        shown("Interstitial").get(0).performClick();
        // Straight after the close the cool-down is running, so this call shows nothing.
        JSBridge.showInterstitialVideo();
        idle();
        assertEquals(0, shown("Interstitial").size());

        // Moving the mark one full interval back leaves now − mark at 60000 or more, which passes
        // the ≥ check.
        TimeUtils.getInstance().setInterstitialVideoAdTime(
                System.currentTimeMillis() - TimeUtils.INTERSTITIAL_VIDEO_INTERVAL_MS);
        JSBridge.showInterstitialVideo();
        idle();
        assertEquals(1, shown("Interstitial").size());
    }

    @Test
    public void randomInterstitialShowsNothingWhileAuditThenOneFullScreenAd() {
        JSBridge.randomShowInterstitial();
        idle();
        assertEquals(0, shown("Interstitial").size());

        ChannelClass.isAudit = false;
        // Outside audit, the call shows exactly one full-screen interstitial.
        JSBridge.randomShowInterstitial();
        idle();
        assertEquals(1, shown("Interstitial").size());
    }

    @Test
    public void rewardVideoAnswersJsThenPreloadsTheNextWithoutShowingIt() {
        JSBridge.watchRewardVideoFunc();
        idle();
        shown("Reward video").get(0).performClick();
        idle();
        // The tap completes the video, grants the reward and closes it, and JS receives 10 and
        // then 12 in that order.
        assertEquals(List.of("demo.JSBridge.watchRewardVideoFunc -> 10", "demo.JSBridge.watchRewardVideoFunc -> 12"),
                jsAnswers());

        // Advancing the clock by half a second lets delayed work run; by then the next ad has
        // loaded, as the last step shows, yet none is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, shown("Reward video").size());
        // With loads failing, only the preloaded ad can be shown.
        MMAdRewardVideo.fill = false;
        JSBridge.watchRewardVideoFunc();
        idle();
        assertEquals(1, shown("Reward video").size());
    }

    @Test
    public void rewardVideoLoadFailureWhileWaitingAnswers12AndTheUsedAdIsNotShownAgain() {
        JSBridge.watchRewardVideoFunc();
        idle();
        shown("Reward video").get(0).performClick();
        // Asked again before the preload: a used ad must not stand in for a new one.
        MMAdRewardVideo.fill = false;
        // Each load reads the fill switch when it starts, so no fresh ad can arrive; the call
        // answers 12 and shows nothing.
        JSBridge.watchRewardVideoFunc();
        idle();
        assertEquals(List.of("demo.JSBridge.watchRewardVideoFunc -> 10", "demo.JSBridge.watchRewardVideoFunc -> 12",
                "demo.JSBridge.watchRewardVideoFunc -> 12"), jsAnswers());
        assertEquals(0, shown("Reward video").size());
    }

    @Test
    public void templateInterstitialBSitsNearTheCentreAndAClickDestroysIt() {
        JSBridge.initNativeInterstitial_B();
        idle();
        View ad = shown("Template ad").get(0);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // B's container top is half the height less 150 dp; 1920 px at density 3 gives 960 − 450 =
        // 510, with height / 2 done in integers first.
        assertEquals((int) (height / 2 - 150 * activity.getResources().getDisplayMetrics().density),
                topMarginOfContainer(ad));

        // The click alone removes the ad, with no idle.
        ad.performClick();
        assertEquals(0, shown("Template ad").size());
    }

    @Test
    public void templateInterstitialCSitsAtHalfTheScreenHeight() {
        JSBridge.initNativeInterstitial_C();
        idle();
        View ad = shown("Template ad").get(0);
        // Integer division makes a 1921 px screen give 960.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, topMarginOfContainer(ad));
    }
}
