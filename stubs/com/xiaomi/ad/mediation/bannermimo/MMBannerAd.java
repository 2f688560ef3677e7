// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): a loaded banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    /** Puts the placeholder in the config's banner container; a tap is a click. */
    public void show(AdBannerActionListener listener) {
        view = AdPlaceholder.show(config.activity, config.bannerContainer, "Banner", AdPlaceholder.BANNER,
                v -> listener.onAdClicked());
        listener.onAdShow();
    }

    public void destroy() {
        AdPlaceholder.remove(view);
    }

    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdShow();

        void onAdRenderFail(int errorCode, String errorMsg);

        void onAdClicked();
    }
}
