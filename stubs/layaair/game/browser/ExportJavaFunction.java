// Stand-in for the LayaAir engine (not served by any registry): its Java-to-JS callback. No JS
// runtime runs here, so what JS would get is written to the Android log under this class's name.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "ExportJavaFunction";

    public static void CallBackToJS(Class<?> target, String method, Object value) {
        Log.i(TAG, target.getName() + "." + method + " -> " + value);
    }
}
