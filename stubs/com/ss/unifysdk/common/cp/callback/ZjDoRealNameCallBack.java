// Stand-in for the channel SDK's callback (not rebuilt here).
package com.ss.unifysdk.common.cp.callback;

public interface ZjDoRealNameCallBack {
    void onVerifiedSuccess(int code);

    void onVerifiedFail(int code, String errMsg, boolean isGuest);
}
