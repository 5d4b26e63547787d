/*
 * Connects a Unity game activity to the Zj channel SDK: it starts that SDK inside initTD, reads
 * the channel id from it, sends a disable message to the Unity "GameComponet" object, passes each
 * lifecycle callback on to ZjSdkApi, and sends the back key to the SDK's exit flow. Rewarded video
 * runs through showAds, which either plays a cached ad or sets the showAds flag and goes through
 * CheckPermissions to loadRewardVideo. The load callback then plays the ad if that flag is still
 * set. zjRewardVideoAd and showAds are the state these steps share. The cached ad is dropped when
 * playback is skipped, closed or completed, so each loaded ad is shown at most once.
 */
package com.galvitec.td;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ss.unifysdk.adbase.IAdSdkInitListener;
import com.ss.unifysdk.adbase.ZjAdApi;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjExitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjInitCallBack;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.usdk.ZjSdkApi;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class ZjChannelMainActivity extends MainActivity{
    private boolean isLoginSuccess = false;
    private Runnable mLoadAdAction = null;
    @Override
    protected void initTD(){
        // The SDK is started before getChannelId is read, and Channel is set before super.initTD
        // runs, so the base setup sees the SDK's channel id.
        InitZjSdk();
        Channel = ZjSdkApi.getInstance().getChannelId(this);
        UnityPlayer.UnitySendMessage("GameComponet", "SetPangleSDKEnable", "false");
        super.initTD();
    }

    void InitZjSdk(){
        Log.d(TAG, "InitZjSdk: " + ZjSdkApi.getInstance());
        Log.d(TAG, "InitZjSdk2: " + this);
        // Init reports back through the callback, and both outcomes are only logged, so nothing in
        // this class waits for init to finish.
        ZjSdkApi.getInstance().init(this, new ZjInitCallBack() {
            @Override
            public void onInitSuccess() {
                LogUtil.i("--->MainActivity onInitSuccess");
            }

            @Override
            public void onInitFail(String msg) {
                LogUtil.i("--->MainActivity onInitFail:" + msg);
            }
        });

    }

    private void exitGame(){
        ZjSdkApi.getInstance().exit(this, new ZjExitCallBack() {
            @Override
            public void onGameExit() {
                //退出游戏框
                LogUtil.i("--->MainActivity onGameExit");
            }

            @Override
            public void onChannelExit() {
                //渠道退出框
                LogUtil.i("--->MainActivity onChannelExit");
                ZjChannelMainActivity.this.finish();
                // 回到桌面并结束进程
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(startMain);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 100);
            }
        });
    }
    ZjRewardVideoAd zjRewardVideoAd;
    private void loadRewardVideo(boolean isLandscape){
        // Landscape uses position "reward_h" with videoPlayOrientation 0, and portrait uses
        // "reward_v" with 1. preLoadAds always passes true, so every load in this class is
        // landscape.
        String posId = isLandscape ? "reward_h":"reward_v";
        ZjRewardAdParams params = new ZjRewardAdParams(posId);
        params.context = ZjChannelMainActivity.this;
        params.supDeekLink = true;
        if (isLandscape) {
            // 横屏播放
            params.videoPlayOrientation = 0;
        } else {
            // 竖屏播放
            params.videoPlayOrientation = 1;
        }

        ZjAdApi.getInstance().loadRewardVideo(params,new IRewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A failed load is only logged, and showAds stays true, so a later successful load
                // would still play the ad straight away.
                LogUtil.d("加载激励视频失败 "+ "code=" + code + ",msg=" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(ZjRewardVideoAd rewardAd) {
                // The ad is cached first. If a show was asked for while nothing was cached
                // (showAds true), the flag is cleared before show() runs, so one request plays one
                // ad.
                zjRewardVideoAd = rewardAd;
                LogUtil.d("加载激励视频成功");
                if(showAds){
                    showAds = false;
                    show();
                }
            }
        });
    }

    private void show(){
        // When no ad is cached, a toast is shown and nothing is loaded here; loading goes through
        // showAds or preLoadAds.
        if (zjRewardVideoAd == null){
            Toast.makeText(this, "请先加载视频再展示", Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback is attached on every call, just before show(this), so each playback reports
        // to a fresh listener.
        zjRewardVideoAd.setInteractionCallback(new ZjRewardVideoAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                //激励视频广告页面展示

            }

            @Override
            public void onAdClick(long jumpTime) {
                //激励视频被点击
            }

            @Override
            public void onLandingPageOpen() {
                //广告落地页展示
            }

            @Override
            public void onLandingPageClose() {
                //广告落地页被关闭
            }

            @Override
            public void onVideoPlayStart() {
                //视频播放开始
            }

            @Override
            public void onVideoPlayError(int code, String msg) {
                //视频播放错误
            }

            @Override
            public void onVideoPlaySkip() {
                //视频跳过
                zjRewardVideoAd = null;
            }

            @Override
            public void onReward() {
                //激励视频广告奖励回调
                UnityPlayer.UnitySendMessage("GameComponet", "ChannelGetAdAward", "");
            }

            @Override
            public void onVideoPlayClose(long closeTime) {
                //视频关闭
                zjRewardVideoAd = null;
            }
            @Override
            public void onVideoPlayComplete() {
                //视频播放完成
                zjRewardVideoAd = null;
            }
        });
        zjRewardVideoAd.show(this);
    }
    public void preLoadAds(){
        loadRewardVideo(true);
    }
    
    boolean showAds;
    /**
     * With a cached ad it plays at once. Otherwise the request is remembered in showAds and
     * fulfilled by the load callback after CheckPermissions starts a load.
     */
    public void showAds(){
        if(zjRewardVideoAd != null){
            show();
        }else{
            showAds = true;
            CheckPermissions();
        }
    }

    private static final int CODE_REQ_AD_PERMISSION = 10001;
    private void CheckPermissions(){
        // 广告权限检测，oppo渠道需要
        if (!AdPermissionHelper.isOppoChannel(this) || ZjAdApi.getInstance().isInitSuccess()) {
            // 非oppo渠道，或广告sdk已初始化
            preLoadAds();
            return;
        }
        // oppo 渠道
        List<String> adNeedRequestPermissions = AdPermissionHelper.getAdNeedRequestPermissions(this);
        if (adNeedRequestPermissions.isEmpty()) {
            // 检测ok，初始化广告sdk
            ZjAdApi.getInstance().init(getApplication(), new IAdSdkInitListener() {
                @Override
                public void onSuccess() {
                    LogUtil.i("--->ZjChannelApplication 初始化广告sdk成功");
                    preLoadAds();
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    LogUtil.e("--->ZjChannelApplication 初始化广告sdk失败，错误码code=" + errCode + ",msg=" + errMsg);
                }
            });
            return;
        }
        // oppo渠道，且权限不足，申请权限
        String[] adNeedPermissionArr = new String[adNeedRequestPermissions.size()];
        for (int i = 0; i < adNeedRequestPermissions.size(); i++) {
            adNeedPermissionArr[i] = adNeedRequestPermissions.get(i);
        }
        // Runtime permission requests exist from API 23 (M) on. On older versions this path
        // neither requests anything nor loads an ad.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            this.requestPermissions(adNeedPermissionArr, CODE_REQ_AD_PERMISSION);
        }
    }

    void toMoreWonderful(){//进入渠道大厅
        // Returns with no effect unless the SDK reports the leisure channel.
        if (!ZjSdkApi.getInstance().isOppoLeisureChannel()) {
            return;
        }
        ZjSdkApi.getInstance().jumpOppoLeisureSubject();
    }


    void checkRealNameVerified(){
        ZjSdkApi.getInstance().checkRealNameVerified(this, new ZjCheckRealNameCallBack() {
            @Override
            public void onState(int state) {
                // The returned state is only logged and shown in a toast. No game logic depends on
                // it here.
                LogUtil.i("--->MainActivity checkRealNameVerified:" + state);
                Toast.makeText(ZjChannelMainActivity.this, "实名状态：" + state, Toast.LENGTH_SHORT).show();
            }
        });

    }

    void doRealNameVerified(){

        ZjSdkApi.getInstance().doRealNameVerified(this, new ZjDoRealNameCallBack() {
            @Override
            public void onVerifiedSuccess(int code) {
                LogUtil.i("--->MainActivity doRealNameVerifiedSuccess:" + code);
                Toast.makeText(ZjChannelMainActivity.this, "实名认证成功：" + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerifiedFail(int code, String errMsg, boolean isGuest) {
                LogUtil.i("--->MainActivity doRealNameVerifiedFail:" + errMsg + "code:" + code + ",stopGame:" + isGuest);
                Toast.makeText(ZjChannelMainActivity.this, "实名认证失败：" + errMsg + "code:" + code + ",stopGame:" + isGuest, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onStart() {
        // In each lifecycle override the Activity's super method runs first and the SDK is told
        // afterwards.
        super.onStart();
        ZjSdkApi.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZjSdkApi.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZjSdkApi.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZjSdkApi.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZjSdkApi.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZjSdkApi.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZjSdkApi.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZjSdkApi.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onBackPressed() {
        // exitGame opens the SDK exit flow, and super.onBackPressed still runs after it.
        exitGame();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (true), so default back handling does not run from this key
        // event. Leaving the game is left to the SDK's exit callbacks.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
