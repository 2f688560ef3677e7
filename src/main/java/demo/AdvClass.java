/*
 * Wraps the ad mediation SDK for the game: a plain banner, a template banner, full-screen
 * interstitial, interstitial video, reward video and two template interstitials, each built from
 * the static mMainActivity, which must be set before any method here runs. Most show paths create
 * their loader once, then load a fresh ad on every call and show it from the load callback. Reward
 * video is the exception: it can preload and cache one ad, and isPreloadVideo decides whether a
 * loaded ad is only cached or shown at once. ChannelClass.isAudit and TimeUtils decide which ads
 * run, and template loaders fall back to the plain banner or interstitial when they fail.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sx.qwsc.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;
import java.util.Random;

import layaair.game.browser.ExportJavaFunction;

/**
 * Holds every SDK loader, current ad and container as instance state, so one instance should serve
 * the activity; the handler and activity are static and shared.
 */
public class AdvClass {
    //信息流banner广告相关变量
    private MMBannerAd mBannerAd;
    /**
     * Created once in initBanner and reused for each reload; mBannerAd holds the banner currently
     * shown and is destroyed before each reload and in closeBanner.
     */
    private MMAdBanner mAdBanner;
    /**
     * Bound to the main looper, so the JS callback in watchRewardVideoFunc and the delayed reward
     * reload run on the UI thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Dereferenced by every loader, by the container setup and by dip2px, so any ad call made
     * while it is still null throws.
     */
    public static Activity mMainActivity = null;

    //模板genc相关
    private ViewGroup mContainer;

    //全屏广告相关变量(竖屏1:1.8)
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd = null;
    /**
     * Set in setmmInterstitialAd and cleared as soon as the ad is shown; no other method reads it.
     */
    private MMFullScreenInterstitialAd mInterstitialAd = null;

    //全屏视频广告相关变量(竖屏1:1.8)
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialVideoAd = null;
    /**
     * Cleared only by the close and render-fail callbacks; showInterstitialVideo checks it before
     * loading.
     */
    private MMFullScreenInterstitialAd mInterstitialVideoAd = null;

    //红包奖励视频相关变量
    private MMAdRewardVideo mAdRewardVideo = null;
    /**
     * Caches one loaded reward ad until it is shown; setmmRewardVideoAd destroys any older cached
     * ad before replacing it.
     */
    private MMRewardVideoAd mmRewardVideoAd = null;
    /**
     * Starts true, so a load only caches the ad; false means the player asked for a video, so the
     * next load shows it at once and a failed load reports code 12 to JS.
     */
    private boolean isPreloadVideo = true;
    //模板插屏
    private MMAdTemplate mInterstitialTemplate_B;
    /**
     * The B and C template interstitials each keep their own loader, current ad and container, and
     * the loader and container are built on first use only.
     */
    private MMAdTemplate mInterstitialTemplate_C;
    private MMTemplateAd mInterstitialTemplateAd_B;
    private MMTemplateAd mInterstitialTemplateAd_C;
    private ViewGroup mInterstitialContainer_B;
    private ViewGroup mInterstitialContainer_C;


    //模板Banner
    private MMAdTemplate mBannerTemplate;
    /**
     * Template banner ad currently shown; closeBanner and initNativeBanner destroy it before a new
     * one is loaded.
     */
    private MMTemplateAd mBannerTemplateAd;
    private ViewGroup mBannerContainer;

    //随机插屏，40用插屏，60用视频插屏
    public void randomShowInterstitial() {
        // In audit mode neither interstitial type is ever requested from here.
        if (ChannelClass.isAudit) {
            return;
        }
        Random rand = new Random();
        // nextInt(10) + 1 gives 1..10, so 1..4 (40%) picks the plain interstitial and 5..10 (60%)
        // the interstitial video.
        int random = rand.nextInt(10) + 1;
        if (random <= 4) {
            showInterstitial();
        } else {
            showInterstitialVideo();
        }

    }

    public static void advInit() {

    }


    /**
     * 初始化直播banner
     */
    public void initBanner() {
        // The first call builds the loader and the bottom container; later calls skip this block
        // and reuse both.
        if (mAdBanner == null) {
            mAdBanner = new MMAdBanner(mMainActivity, "1771d1db6df16a9929d2b4e0d3abd3d2");
            mAdBanner.onCreate();
            mContainer = (ViewGroup) View.inflate(mMainActivity, R.layout.activity_banner, null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = ((WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getRealMetrics(displayMetrics);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // Top margin is the real screen height minus 80 dp, which puts the container 80 dp
            // above the bottom; at 2340 px and density 3 that is 2340 - 240 = 2100 px. dip2px(0f)
            // rounds 0.5 down to 0.
            rl.setMargins(dip2px(0f), (int) (displayMetrics.heightPixels - 80.0f * displayMetrics.density), dip2px(0f),
                    dip2px(0f));
            rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mMainActivity.addContentView(mContainer, rl);
        }
        // Destroys the previous banner first, so at most one plain banner is alive while the new
        // one loads.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(mMainActivity);
        // Load errors are ignored, so a failed load leaves the container empty until showBanner
        // runs again.
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first ad of the returned list is used; an empty or null list shows
                // nothing.
                if (ads != null && ads.size() > 0) {
                    mBannerAd = ads.get(0);
                    if (mBannerAd == null) {
                        // 如果返回的广告为空, 请您做相应处理
                        return;
                    }
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdRenderFail(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                    });
                }
            }
        });
    }

    // show banner
    public void showBanner() {
        // When TimeUtils reports false, nothing changes and any banner already on screen stays.
        if (TimeUtils.getInstance().isShowBannerAd()) {

            // Closing first removes both the template and the plain banner, so a new one never
            // stacks on an old one.
            closeBanner();
            // Audit builds use the plain banner directly; otherwise the template banner is tried
            // first and falls back to initBanner on failure.
            if (ChannelClass.isAudit) {
                initBanner();
            } else {
                initNativeBanner();
            }
        }

    }


    public void closeBanner() {
        // Removes the template's views from its container before destroying the ad, so the old
        // banner disappears at once.
        if (mBannerTemplateAd != null) {
            //销毁广告
            mBannerContainer.removeAllViews();
            mBannerTemplateAd.destroy();
            mBannerTemplateAd = null;
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }


    public static void advDestroy() {
    }


    /**
     * 初始化全屏
     */
    public void initInterstitial() {
        // The loader is created once, but every call starts a new load; nothing is cached, and the
        // ad is shown from the load callback.
        if (mVerFullScreenInterstitialAd == null) {
            mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mMainActivity, "dde1df9a588133f729b17e1bd469cc2c");
            mVerFullScreenInterstitialAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setInsertActivity(mMainActivity);
        // A load error is ignored, so the request is simply dropped.
        mVerFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad != null) {
                    setmmInterstitialAd(ad);
                }
            }
        });
    }

    /**
     * 显示全屏
     */
    public void setmmInterstitialAd(MMFullScreenInterstitialAd mmInterstitialAd) {
        // Stores and shows the ad right away; the shown callback clears the field, and the close
        // callback destroys the ad through its own argument, since the field is already null by
        // then.
        mInterstitialAd = mmInterstitialAd;
        mInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                mInterstitialAd = null;
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                if (mmFullScreenInterstitialAd != null) {
                    mmFullScreenInterstitialAd.onDestroy();
                }
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMsg) {
            }
        });
        // Called after the listener is attached, so the shown and closed events reach it.
        mInterstitialAd.showAd(mMainActivity);
    }

    /**
     * 显示竖屏全屏广告
     */
    public void showInterstitial() {
        // Only starts a load; the ad appears later, when the load callback calls
        // setmmInterstitialAd, and no TimeUtils check limits this path.
        initInterstitial();
    }

    /**
     * 初始化全屏视频
     */
    public void initInterstitialVideo() {
        // Same lazy loader pattern as the plain interstitial, with its own placement; each call
        // loads a new ad.
        if (mVerFullScreenInterstitialVideoAd == null) {
            mVerFullScreenInterstitialVideoAd = new MMAdFullScreenInterstitial(mMainActivity, "a06cbea6175665516e577aaf9f818104");
            mVerFullScreenInterstitialVideoAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setInsertActivity(mMainActivity);
        mVerFullScreenInterstitialVideoAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad != null) {
                    setmmInterstitialVideoAd(ad);
                }
            }
        });
    }

    /**
     * 显示全屏视频
     */
    public void setmmInterstitialVideoAd(MMFullScreenInterstitialAd mInterstitialVideoAd) {
        // The parameter shadows the field, so the field is written through this and later read
        // through AdvClass.this inside the listener.
        this.mInterstitialVideoAd = mInterstitialVideoAd;
        this.mInterstitialVideoAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // The close time goes to TimeUtils only after a video was actually shown and
                // closed, and only once per ad, because the field is cleared here.
                if (AdvClass.this.mInterstitialVideoAd != null) {
                    AdvClass.this.mInterstitialVideoAd.onDestroy();
                    AdvClass.this.mInterstitialVideoAd = null;
                    TimeUtils.getInstance().setInterstitialVideoAdTime(System.currentTimeMillis());
                }
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMsg) {
                // Nothing was shown, so no close follows: clear the field here, without a close time.
                if (AdvClass.this.mInterstitialVideoAd != null) {
                    AdvClass.this.mInterstitialVideoAd.onDestroy();
                    AdvClass.this.mInterstitialVideoAd = null;
                }
            }
        });
        this.mInterstitialVideoAd.showAd(mMainActivity);
    }

    /**
     * 显示全屏视频广告
     */
    public void showInterstitialVideo() {
        // A non-null mInterstitialVideoAd means a video is loaded or on screen, so a second
        // request is dropped until onAdClosed or onAdRenderFail clears it.
        if (mInterstitialVideoAd == null && TimeUtils.getInstance().isShowInterstitialVideoAd()) {
            initInterstitialVideo();
        }
    }


    /**
     * 加载视频广告
     */
    public void loadingRewardVideo() {
        // Created once; every call loads a new reward ad, whether for preloading or for an open
        // request.
        if (mAdRewardVideo == null) {
            mAdRewardVideo = new MMAdRewardVideo(mMainActivity, "a5062a37826d9597a501dc9a43d17d32");
            mAdRewardVideo.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // The reward settings are passed to the SDK as fixed values for every load.
        adConfig.rewardCount = 1;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(mMainActivity);
        mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                // A failed preload stays silent, because the next showRewardVideo loads again;
                // only an open request answers JS with 12.
                if (!isPreloadVideo) {
                    watchRewardVideoFunc(12);
                }
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null) {
                    setmmRewardVideoAd(ad);
                } else {
                    if (!isPreloadVideo) {
                        watchRewardVideoFunc(12);
                    }

                }
            }
        });
    }

    /**
     * 展示广告
     */
    public void setmmRewardVideoAd(MMRewardVideoAd mmRewardVideoAd) {
        // Only one reward ad is cached at a time; an older unused ad is destroyed here.
        if (this.mmRewardVideoAd != null) {
            this.mmRewardVideoAd.destroy();
            this.mmRewardVideoAd = null;
        }
        this.mmRewardVideoAd = mmRewardVideoAd;
        this.mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                // Once an ad is shown, later loads go back to preload mode, and the used ad is no
                // longer cached, so the next request never shows it again.
                isPreloadVideo = true;
                AdvClass.this.mmRewardVideoAd = null;
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // Codes sent to JS are 10 when the reward is granted and 12 on close, skip or
                // error. If the SDK raises onAdReward and then onAdClosed, JS receives 10 followed
                // by 12. The closed ad is no longer cached, so it is released here.
                ad.destroy();
                watchRewardVideoFunc(12);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                watchRewardVideoFunc(12);
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward adReward) {
                watchRewardVideoFunc(10);
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                watchRewardVideoFunc(12);
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
            }
        });
        // In preload mode the ad is only kept in mmRewardVideoAd; in request mode it is shown as
        // soon as it is loaded.
        if (!isPreloadVideo) {
            this.mmRewardVideoAd.showAd(mMainActivity);
        }
    }

    /**
     * 展示视频广告
     */
    public void showRewardVideo() {
        // A cached ad is shown at once; otherwise request mode is set before loading, so the load
        // callback either shows the ad or reports 12.
        if (mmRewardVideoAd != null) {

            this.mmRewardVideoAd.showAd(mMainActivity);
        } else {
            isPreloadVideo = false;
            loadingRewardVideo();
        }
    }

    public void initRewardVideo() {
    }

    /**
     * 调用前端
     */
    public void watchRewardVideoFunc(double code) {
        // The code arrives as a double and is cast to int inside the runnable; posting to the
        // main-looper handler runs the JS callback on the UI thread.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "watchRewardVideoFunc", (int) code);
            }
        });
        // Every result resets to preload mode. After 500 ms the next reward load runs on the UI
        // thread, so one is cached for the following request.
        isPreloadVideo = true;
        m_Handler.postDelayed(() -> loadingRewardVideo(), 500);

    }

    /**
     * 初始化模板插屏，必接参数
     */
    public void initNativeInterstitial_B() {
        // The loader and its centred container are created together on first use; later calls
        // reuse both.
        if (mInterstitialTemplate_B == null) {
            mInterstitialTemplate_B = new MMAdTemplate(mMainActivity, "a06cbea6175665516e577aaf9f818104");
            mInterstitialTemplate_B.onCreate();
            if (mInterstitialContainer_B == null) {
                //初始化container，并设置在界面中央
                mInterstitialContainer_B = (ViewGroup) View.inflate(mMainActivity, R.layout.fragment_template, null);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = ((WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getRealMetrics(displayMetrics);
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                // heightPixels / 2 is integer division, and 150 dp is taken off it; at 2340 px and
                // density 3 the top margin is 1170 - 450 = 720 px.
                rl.setMargins(dip2px(0f), (int) ((displayMetrics.heightPixels / 2) - 150.0f * displayMetrics.density), dip2px(0f),
                        dip2px(0f));
                rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mMainActivity.addContentView(mInterstitialContainer_B, rl);
            }
        }
        // Destroys the previous template ad before loading, so only one B ad is alive.
        if (mInterstitialTemplateAd_B != null) {
            //销毁广告
            mInterstitialTemplateAd_B.destroy();
            mInterstitialTemplateAd_B = null;
        }
        // Only the image size and the container are set; all other MMAdConfig fields keep their
        // defaults.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        mInterstitialContainer_B.setPadding(0, 0, 0, 0);
        //模板广告必接参数，模板容器
        adConfig.setTemplateContainer(mInterstitialContainer_B);
        //其他选接参数 参见MMAdConfig
        mInterstitialTemplate_B.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ad) {
                if (ad != null) {
                    // Only the first returned template ad is used, and it is shown straight from
                    // the load callback.
                    mInterstitialTemplateAd_B = ad.get(0);
                    //广告加载成功展示广告
                    mInterstitialTemplateAd_B.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onError(MMAdError mmAdError) {
                            // A template error falls back to the full-screen interstitial, which
                            // loads and shows on its own.
                            showInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdClicked() {
                            // A click destroys the template ad and clears the field, so the next
                            // initNativeInterstitial_B has nothing old to destroy.
                            if (mInterstitialTemplateAd_B != null) {
                                //销毁广告
                                mInterstitialTemplateAd_B.destroy();
                                mInterstitialTemplateAd_B = null;
                            }
                        }

                        @Override
                        public void onAdRenderFailed() {
                        }
                    });
                } else {
                    // A null list takes the same fallback as a load error.
                    showInterstitial();
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                showInterstitial();
            }
        });
    }

    /**
     * 初始化模板插屏，必接参数
     */
    public void initNativeInterstitial_C() {
        // Same flow as initNativeInterstitial_B, but with its own placement and container.
        if (mInterstitialTemplate_C == null) {
            mInterstitialTemplate_C = new MMAdTemplate(mMainActivity, "544fa98b4df6020ace5b52e092560046");
            mInterstitialTemplate_C.onCreate();
            if (mInterstitialContainer_C == null) {
                //初始化container，并设置在界面中央
                mInterstitialContainer_C = (ViewGroup) View.inflate(mMainActivity, R.layout.fragment_template, null);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = ((WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getRealMetrics(displayMetrics);
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                // The dp offset is multiplied by 0, so the top margin is exactly half the screen
                // height, for example 2340 / 2 = 1170 px.
                rl.setMargins(dip2px(0f), (int) ((displayMetrics.heightPixels / 2) - 0.0f * displayMetrics.density), dip2px(0f),
                        dip2px(0f));
                rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mMainActivity.addContentView(mInterstitialContainer_C, rl);
            }
        }
        if (mInterstitialTemplateAd_C != null) {
            //销毁广告
            mInterstitialTemplateAd_C.destroy();
            mInterstitialTemplateAd_C = null;
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        mInterstitialContainer_C.setPadding(0, 0, 0, 0);
        //模板广告必接参数，模板容器
        adConfig.setTemplateContainer(mInterstitialContainer_C);
        //其他选接参数 参见MMAdConfig
        mInterstitialTemplate_C.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ad) {
                if (ad != null) {
                    // The C fields are kept separate from B, so both template interstitials can
                    // exist at the same time.
                    mInterstitialTemplateAd_C = ad.get(0);
                    //广告加载成功展示广告
                    mInterstitialTemplateAd_C.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onError(MMAdError mmAdError) {
                            // Falls back to the full-screen interstitial, the same as B does.
                            showInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdClicked() {
                            if (mInterstitialTemplateAd_C != null) {
                                //销毁广告
                                mInterstitialTemplateAd_C.destroy();
                                mInterstitialTemplateAd_C = null;
                            }
                        }

                        @Override
                        public void onAdRenderFailed() {
                        }
                    });
                } else {
                    showInterstitial();
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                showInterstitial();
            }
        });
    }

    /**
     * 加载相应广告id的banner
     */
    public void initNativeBanner() {
        // The template loader and its bottom container are built once; showBanner reaches this
        // method outside audit mode.
        if (mBannerTemplate == null) {
            mBannerTemplate = new MMAdTemplate(mMainActivity, "f1795cb8c65e404761c88a72a84541fc");
            mBannerTemplate.onCreate();
            if (mBannerContainer == null) {
                //初始化container，并设置在底部
                mBannerContainer = (ViewGroup) View.inflate(mMainActivity, R.layout.fragment_template, null);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = ((WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getRealMetrics(displayMetrics);
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                // Top margin is the screen height minus 60 dp; at 2340 px and density 3 that is
                // 2340 - 180 = 2160 px.
                rl.setMargins(dip2px(0f), (int) (displayMetrics.heightPixels - 60.0f * displayMetrics.density), dip2px(0f),
                        dip2px(0f));
                rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mMainActivity.addContentView(mBannerContainer, rl);
            }
        }
        // Destroys the previous template banner before the new load; closeBanner has usually done
        // this already.
        if (mBannerTemplateAd != null) {
            //销毁广告
            mBannerTemplateAd.destroy();
            mBannerTemplateAd = null;
        }
        MMAdConfig adConfig = new MMAdConfig();
        //其他选接参数 参见MMAdConfig
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        mBannerContainer.setPadding(0, 0, 0, 0);
        //模板广告必接参数，模板容器
        adConfig.setTemplateContainer(mBannerContainer);
        //其他选接参数 参见MMAdConfig
        mBannerTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ad) {
                if (ad != null) {
                    // Only the first returned ad is shown.
                    mBannerTemplateAd = ad.get(0);
                    //广告加载成功展示广告
                    mBannerTemplateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onError(MMAdError mmAdError) {
                            // On a template error the ad is destroyed and the plain banner is
                            // loaded in its place.
                            mBannerTemplateAd.destroy();
                            mBannerTemplateAd = null;
                            initBanner();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdDismissed() {

                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdRenderFailed() {
                        }
                    });
                } else {
                    // A null list falls back to the plain banner, the same as a load error.
                    initBanner();
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                // A load failure also falls back to the plain banner, so a banner is still
                // requested.
                initBanner();
            }
        });
    }


    private void printStatusMsg(final String msg) {
    }

    /**
     * Converts dp to pixels with the current density and rounds to the nearest pixel; 50 dp at
     * density 2.75 gives 137.5 + 0.5 = 138.
     */
    public int dip2px(float dpValue) {
        float scale = mMainActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
