// Stand-in for the channel's ad SDK (an ad service, not rebuilt here): it serves a plain rewarded
// video for any placement, answered on the main looper as an ad network answers later.
package com.ss.unifysdk.adbase;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;

public class ZjAdApi {
    private static final ZjAdApi INSTANCE = new ZjAdApi();
    private boolean initSuccess;

    public static ZjAdApi getInstance() {
        return INSTANCE;
    }

    public void init(Application application, IAdSdkInitListener listener) {
        initSuccess = true;
        listener.onSuccess();
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void loadRewardVideo(final ZjRewardAdParams params, final IRewardVideoAdListener listener) {
        if (params.posId == null || params.posId.isEmpty() || params.context == null) {
            listener.onError(-1, "no placement id or context");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new ZjRewardVideoAd(params.posId, params.videoPlayOrientation));
            }
        });
    }
}
