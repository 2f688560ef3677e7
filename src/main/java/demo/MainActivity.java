package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The start. The game's own view belongs to the LayaAir engine; this activity only sets the
 * channel and its ads going and hands the Back key to the channel's exit flow.
 */
public class MainActivity extends Activity {
    public static Activity mMainActivity = null;
    /** The one channel, with the AdvClass that JSBridge runs the ads on. */
    public static ChannelClass mChannelClass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set before ChannelClass is first touched, since it copies
        // mMainActivity once, when it is initialised.
        mMainActivity = this;
        AdvClass.mMainActivity = this;
        mChannelClass = new ChannelClass();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mChannelClass.onDestroy();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
