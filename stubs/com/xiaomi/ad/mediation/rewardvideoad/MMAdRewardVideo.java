// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): the reward video loader.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    /** Whether loads fill; only a test turns it off. */
    public static boolean fill = true;

    public MMAdRewardVideo(Context context, String tagId) {
    }

    public void onCreate() {
    }

    /** May be called from any thread; the answer comes on the main thread. */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        boolean filled = fill;
        AdPlaceholder.answer(() -> {
            if (filled) {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
            } else {
                listener.onRewardVideoAdLoadError(new MMAdError(MMAdError.NO_FILL));
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
