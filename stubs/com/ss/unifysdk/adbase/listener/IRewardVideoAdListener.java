// Stand-in for the ad SDK's load listener (not rebuilt here).
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;

public interface IRewardVideoAdListener {
    void onError(int code, String msg);

    void onRewardVideoAdLoad(ZjRewardVideoAd rewardAd);
}
