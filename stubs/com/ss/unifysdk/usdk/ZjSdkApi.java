// Stand-in for the channel SDK (a sign-in and channel service that is not rebuilt here): it answers at
// once, reads the channel from the system property zj.channel and logs what it is asked to do.
package com.ss.unifysdk.usdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjExitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjInitCallBack;
import com.ss.unifysdk.common.utils.LogUtil;

/**
 * Every callback is answered on the caller's thread: init always succeeds, exit always takes the
 * channel path, and the real-name check gives 1 only after doRealNameVerified has run, otherwise
 * 0.
 */
public class ZjSdkApi {
    private static final ZjSdkApi INSTANCE = new ZjSdkApi();
    private boolean realNameVerified;

    public static ZjSdkApi getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, ZjInitCallBack callBack) {
        callBack.onInitSuccess();
    }

    public String getChannelId(Context context) {
        return System.getProperty("zj.channel", "default");
    }

    public boolean isOppoLeisureChannel() {
        return "oppo".equals(getChannelId(null));
    }

    public void jumpOppoLeisureSubject() {
        LogUtil.i("ZjSdkApi jumpOppoLeisureSubject: Oppo leisure hall opened");
    }

    public void checkRealNameVerified(Activity activity, ZjCheckRealNameCallBack callBack) {
        callBack.onState(realNameVerified ? 1 : 0);
    }

    public void doRealNameVerified(Activity activity, ZjDoRealNameCallBack callBack) {
        realNameVerified = true;
        callBack.onVerifiedSuccess(0);
    }

    public void exit(Activity activity, ZjExitCallBack callBack) {
        callBack.onChannelExit();
    }

    public void onStart(Activity activity) {
        LogUtil.d("ZjSdkApi onStart");
    }

    public void onRestart(Activity activity) {
        LogUtil.d("ZjSdkApi onRestart");
    }

    public void onResume(Activity activity) {
        LogUtil.d("ZjSdkApi onResume");
    }

    public void onPause(Activity activity) {
        LogUtil.d("ZjSdkApi onPause");
    }

    public void onStop(Activity activity) {
        LogUtil.d("ZjSdkApi onStop");
    }

    public void onDestroy(Activity activity) {
        LogUtil.d("ZjSdkApi onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.d("ZjSdkApi onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        LogUtil.d("ZjSdkApi onNewIntent " + intent);
    }
}
