// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): a failed load.
package com.xiaomi.ad.mediation;

public class MMAdError {
    /** The only error the stand-in gives: the slot's fill switch is off. */
    public static final int NO_FILL = -100;

    public final int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }
}
