// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): a loaded full-screen
// interstitial.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.View;

import com.xiaomi.ad.mediation.AdPlaceholder;

public class MMFullScreenInterstitialAd {
    /** Whether a loaded ad renders; only a test turns it off. */
    public static boolean renders = true;

    private FullScreenInterstitialAdInteractionListener listener;
    private View view;

    MMFullScreenInterstitialAd() {
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Covers the activity with the placeholder; a tap closes it. Unrendered: reports that alone. */
    public void showAd(Activity activity) {
        if (!renders) {
            listener.onAdRenderFail(this, -1, "not rendered");
            return;
        }
        view = AdPlaceholder.show(activity, null, "Interstitial", AdPlaceholder.INTERSTITIAL, v -> {
            AdPlaceholder.remove(view);
            listener.onAdClosed(this);
        });
        listener.onAdShown(this);
    }

    public void onDestroy() {
        AdPlaceholder.remove(view);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMsg);
    }
}
