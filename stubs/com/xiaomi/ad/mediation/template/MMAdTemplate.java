// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): the template ad loader,
// for the template banner and both template interstitials.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    /** Whether loads fill; only a test turns it off. */
    public static boolean fill = true;

    public MMAdTemplate(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        boolean filled = fill;
        AdPlaceholder.answer(() -> {
            if (filled) {
                listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config)));
            } else {
                listener.onTemplateAdLoadError(new MMAdError(MMAdError.NO_FILL));
            }
        });
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
