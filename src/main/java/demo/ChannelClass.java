/*
 * Holds channel-wide flags and the AdvClass instance for the game. isAudit defaults to true, which
 * AdvClass reads to use the plain banner and skip random interstitials. onDestroy shows the
 * game-center exit flow and ends the process only on the confirm code.
 */
package demo;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class ChannelClass {

    //全局变量，是否提审
    public static boolean isAudit = true;
    //全局变量，准备收割
    public static boolean isHarvest = false;
    public static int fcmStatus = 0;
    /**
     * This is read once, when the class is initialised, so if MainActivity sets its activity
     * later, this field is not updated.
     */
    public static Activity mMainActivity = MainActivity.mMainActivity;
    public AdvClass advClass = new AdvClass();

    public void onDestroy() {
        // Ends analytics and kills the process only when the exit callback returns 10001; any
        // other code leaves the game running.
        MiCommplatform.getInstance().miAppExit(mMainActivity, code -> {
            // 10001：用户确认退出游戏
            if (code == 10001) {
                MobclickAgent.onKillProcess(mMainActivity);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    public void doLogin() {

    }

    public void getVerifiedInfo() {

    }

    public static void checkAntiAddiction(boolean isExit) {

    }

    public static void jumpLeisureSubject() {

    }


    private static void showDailog() {

    }

    public void doGetTokenAndSsoid() {

    }


    public void doGetUserInfoByCpClient(String lastSest, String gc) {
    }


    public void doPay() {
    }


    public void sendRoleInfo() {
    }


}
