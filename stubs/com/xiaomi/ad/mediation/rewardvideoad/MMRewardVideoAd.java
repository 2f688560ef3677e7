// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): a loaded reward video.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.View;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private RewardVideoAdInteractionListener listener;
    private View view;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Covers the activity with the placeholder; a tap plays the video to its end and closes it. */
    public void showAd(Activity activity) {
        view = AdPlaceholder.show(activity, null, "Reward video", AdPlaceholder.REWARD, v -> {
            AdPlaceholder.remove(view);
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        });
        listener.onAdShown(this);
    }

    public void destroy() {
        AdPlaceholder.remove(view);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdClicked(MMRewardVideoAd ad);
    }
}
