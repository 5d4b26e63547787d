// Stand-in for the ad SDK's rewarded video (not rebuilt here): show() logs the placement and
// orientation and plays the video through to its close.
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

import com.ss.unifysdk.common.utils.LogUtil;

/**
 * show() fires show, play start, reward, play complete and close in that order on the calling
 * thread; setInteractionCallback must come first.
 */
public class ZjRewardVideoAd {
    private final String posId;
    private final int orientation;
    private InteractionCallback callback;

    public ZjRewardVideoAd(String posId, int orientation) {
        this.posId = posId;
        this.orientation = orientation;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        LogUtil.i("ZjRewardVideoAd show " + posId + " orientation=" + orientation);
        callback.onAdShow();
        callback.onVideoPlayStart();
        callback.onReward();
        callback.onVideoPlayComplete();
        callback.onVideoPlayClose(System.currentTimeMillis());
    }

    public interface InteractionCallback {
        void onAdShow();

        void onAdClick(long jumpTime);

        void onLandingPageOpen();

        void onLandingPageClose();

        void onVideoPlayStart();

        void onVideoPlayError(int code, String msg);

        void onVideoPlaySkip();

        void onReward();

        void onVideoPlayClose(long closeTime);

        void onVideoPlayComplete();
    }
}
