// Stand-in for the channel SDK's callback (not rebuilt here).
package com.ss.unifysdk.common.cp.callback;

public interface ZjExitCallBack {
    void onGameExit();

    void onChannelExit();
}
