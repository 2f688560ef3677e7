// Stand-in for the Xiaomi ad mediation SDK (not served by any registry): what the stand-in ads
// show instead of real creatives, and the main thread on which they answer.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A solid block with a word that names the ad kind; white text on a dark colour per kind. */
public final class AdPlaceholder {
    public static final int BANNER = Color.rgb(0x1a, 0x3c, 0x8c);
    public static final int TEMPLATE = Color.rgb(0x1b, 0x6b, 0x2e);
    public static final int INTERSTITIAL = Color.rgb(0x6a, 0x1b, 0x8a);
    public static final int REWARD = Color.rgb(0x9a, 0x1c, 0x1c);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** Runs a load's answer on the main thread, as the SDK does. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }

    /** Adds the block to a container, 90 dp high, or over the whole activity when there is none. */
    public static View show(Activity activity, ViewGroup container, String word, int color, View.OnClickListener onTap) {
        TextView view = new TextView(container != null ? container.getContext() : activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(onTap);
        if (container != null) {
            int height = (int) (90 * view.getResources().getDisplayMetrics().density);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Takes a block off the screen; nothing happens when it is already gone. */
    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
