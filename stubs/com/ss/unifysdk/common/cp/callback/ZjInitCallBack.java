// Stand-in for the channel SDK's callback (not rebuilt here).
package com.ss.unifysdk.common.cp.callback;

public interface ZjInitCallBack {
    void onInitSuccess();

    void onInitFail(String msg);
}
