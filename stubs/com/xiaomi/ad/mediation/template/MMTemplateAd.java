// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): a loaded template ad.
package com.xiaomi.ad.mediation.template;

import android.view.View;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final MMAdConfig config;
    private View view;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    /** Puts the placeholder in the config's template container; a tap is a click. */
    public void showAd(TemplateAdInteractionListener listener) {
        view = AdPlaceholder.show(config.activity, config.templateContainer, "Template ad", AdPlaceholder.TEMPLATE,
                v -> listener.onAdClicked());
        listener.onAdShow();
    }

    public void destroy() {
        AdPlaceholder.remove(view);
    }

    public interface TemplateAdInteractionListener {
        void onError(MMAdError error);

        void onAdLoaded();

        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFailed();
    }
}
