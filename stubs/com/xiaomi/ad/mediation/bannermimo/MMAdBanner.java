// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    /** Whether loads fill; only a test turns it off. */
    public static boolean fill = true;

    public MMAdBanner(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        boolean filled = fill;
        AdPlaceholder.answer(() -> {
            if (filled) {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
            } else {
                listener.onBannerAdLoadError(new MMAdError(MMAdError.NO_FILL));
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
