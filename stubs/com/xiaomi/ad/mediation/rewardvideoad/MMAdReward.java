// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): the reward a finished
// video grants. AdvClass reads nothing from it.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
