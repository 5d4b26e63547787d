// Stand-in for the ad SDK's init listener (not rebuilt here).
package com.ss.unifysdk.adbase;

public interface IAdSdkInitListener {
    void onSuccess();

    void onFailed(int errCode, String errMsg);
}
