// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): the full-screen
// interstitial loader, for both the plain interstitial and the interstitial video.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    /** Whether loads fill; only a test turns it off. */
    public static boolean fill = true;

    public MMAdFullScreenInterstitial(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        boolean filled = fill;
        AdPlaceholder.answer(() -> {
            if (filled) {
                listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
            } else {
                listener.onFullScreenInterstitialAdLoadError(new MMAdError(MMAdError.NO_FILL));
            }
        });
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
