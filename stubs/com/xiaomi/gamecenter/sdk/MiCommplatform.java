// Stand-in for the Xiaomi game-center SDK (not served by any registry): only the exit dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class MiCommplatform {
    /** The player confirmed the exit. */
    public static final int EXIT_CONFIRMED = 10001;
    /** The player chose to go on playing. */
    public static final int EXIT_CANCELLED = 10003;

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Asks the player on the activity whether to leave the game, and hands the answer's code on. */
    public void miAppExit(Activity activity, OnExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(EXIT_CONFIRMED))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onExit(EXIT_CANCELLED))
                .setCancelable(false)
                .show();
    }

    public interface OnExitListener {
        void onExit(int code);
    }
}
