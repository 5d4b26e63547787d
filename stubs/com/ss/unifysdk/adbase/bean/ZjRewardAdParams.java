// Stand-in for the ad SDK's request parameters (not rebuilt here).
package com.ss.unifysdk.adbase.bean;

import android.content.Context;

public class ZjRewardAdParams {
    public final String posId;
    public Context context;
    public boolean supDeekLink;
    public int videoPlayOrientation;

    public ZjRewardAdParams(String posId) {
        this.posId = posId;
    }
}
