/*
 * Checks that starting MainActivity fills the static fields that the channel and ads read, and
 * that Back opens an exit dialog on which only the confirming button ends the process.
 */
package demo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsTheActivityForChannelAndAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity, MainActivity.mMainActivity);
        assertSame(activity, AdvClass.mMainActivity);
        assertNotNull(MainActivity.mChannelClass.advClass);
    }

    @Test
    public void backShowsExitDialogAndOnlyConfirmEndsTheProcess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        pressBackAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
        // ShadowProcess records a kill instead of ending the test, so the same activity can be
        // asked again after Cancel.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        pressBackAndAnswer(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static void pressBackAndAnswer(MainActivity activity, int button) {
        // dispatchKeyEvent reaches onKeyDown, and its true for Back is what this asserts; the
        // latest dialog is the one this press opened.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs whatever the chosen answer posted to the main looper before the caller checks the
        // kill record.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
