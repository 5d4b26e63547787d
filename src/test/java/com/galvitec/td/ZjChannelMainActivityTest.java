/*
 * Checks ZjChannelMainActivity against the stubbed SDKs through what they log, "ZjSdk" for SDK and
 * ad events and "Unity" for messages to the game, and through Robolectric's record of toasts,
 * permission requests, started activities and killed processes. The stub reads the channel from
 * zj.channel on every call, so a test that sets none runs on "default". Ad loads are posted to the
 * main looper and arrive only when idle() runs.
 */
package com.galvitec.td;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZjChannelMainActivityTest {
    /**
     * Counted in the Unity log to tell whether an ad granted its award.
     */
    private static final String AWARD = "GameComponet.ChannelGetAdAward()";
    private static final String HALL = "ZjSdkApi jumpOppoLeisureSubject: Oppo leisure hall opened";
    private static final String LOADED = "加载激励视频成功";

    @After
    public void clearChannel() {
        // System properties outlive a test, so without this one test's channel would leak into the
        // next.
        System.clearProperty("zj.channel");
    }

    private static ZjChannelMainActivity launch() {
        return Robolectric.buildActivity(ZjChannelMainActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void launchDisablesPangleThenHandsTheGameTheSdkChannel() {
        System.setProperty("zj.channel", "huawei");
        launch();
        assertTrue(logs("ZjSdk").contains("--->MainActivity onInitSuccess"));
        // Pangle is switched off before the channel is sent, and the channel sent is the stub's
        // huawei, not the field's official.
        assertEquals(Arrays.asList("GameComponet.SetPangleSDKEnable(false)", "GameComponet.SetChannel(huawei)"), logs("Unity"));
    }

    @Test
    public void showAdsWithNoAdLoadsALandscapeAdAndShowsItWhenItArrives() {
        launch().showAds();
        // Checked before idling: the load is only posted, so no award can have been sent yet.
        assertFalse(logs("Unity").contains(AWARD));
        idle();
        assertTrue(logs("ZjSdk").contains("ZjRewardVideoAd show reward_h orientation=0"));
        // Counted rather than just looked up, so a second show would fail the test.
        assertEquals(1, Collections.frequency(logs("Unity"), AWARD));
    }

    @Test
    public void preloadedAdIsKeptThenShownAtOnce() {
        ZjChannelMainActivity activity = launch();
        activity.preLoadAds();
        idle();
        assertTrue(logs("ZjSdk").contains(LOADED));
        // Loading alone must not give the award.
        assertFalse(logs("Unity").contains(AWARD));
        activity.showAds();
        // There is no idle before this check, so the kept ad is shown at once.
        assertTrue(logs("Unity").contains(AWARD));
    }

    @Test
    public void oppoRequestsMissingAdPermissionsThenInitsTheAdSdkAndShowsOnceGranted() {
        System.setProperty("zj.channel", "oppo");
        ZjChannelMainActivity activity = launch();
        activity.showAds();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With neither permission granted, showAds requests both under 10001, in AD_PERMISSIONS
        // order, instead of loading.
        assertEquals(10001, request.requestCode);
        assertEquals(Arrays.asList(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        activity.showAds();
        idle();
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // While either permission is missing, no ad is loaded.
        assertFalse(logs("ZjSdk").contains(LOADED));

        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        activity.showAds();
        idle();
        assertTrue(logs("ZjSdk").contains("--->ZjChannelApplication 初始化广告sdk成功"));
        // Only after both grants does one showAds and idle initialise the ad SDK and give the
        // award.
        assertTrue(logs("Unity").contains(AWARD));
    }

    @Test
    public void backKeyExitsThroughTheChannelThenGoesHomeAndKillsTheProcess() {
        ZjChannelMainActivity activity = launch();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The stub takes its channel-exit path at once, so the activity finishes but starts
        // nothing yet.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The home intent and the process kill come later, so the looper clock moves on 100 ms
        // before they are checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void channelHallOpensOnlyOnOppo() {
        ZjChannelMainActivity activity = launch();
        activity.toMoreWonderful();
        assertFalse(logs("ZjSdk").contains(HALL));
        System.setProperty("zj.channel", "oppo");
        // Same activity, now on oppo: the stub rereads the property on this call.
        activity.toMoreWonderful();
        assertTrue(logs("ZjSdk").contains(HALL));
    }

    @Test
    public void realNameStateIsZeroUntilVerified() {
        ZjChannelMainActivity activity = launch();
        activity.checkRealNameVerified();
        assertEquals("实名状态：0", ShadowToast.getTextOfLatestToast());
        activity.doRealNameVerified();
        assertEquals("实名认证成功：0", ShadowToast.getTextOfLatestToast());
        activity.checkRealNameVerified();
        // The stub starts unverified and doRealNameVerified sets its flag, so the second check
        // reports 1.
        assertEquals("实名状态：1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleIsForwardedToTheSdk() {
        ActivityController<ZjChannelMainActivity> controller = Robolectric.buildActivity(ZjChannelMainActivity.class).setup();
        controller.newIntent(new Intent("next"));
        shadowOf(controller.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
        controller.pause().stop().restart().resume().pause().stop().destroy();
        List<String> forwarded = new ArrayList<>();
        for (String message : logs("ZjSdk")) {
            if (message.startsWith("ZjSdkApi on")) {
                // Takes the second word, so "ZjSdkApi onActivityResult 1 -1" gives
                // "onActivityResult"; other stub lines, such as the leisure-hall one, lack the
                // "ZjSdkApi on" prefix and are dropped.
                forwarded.add(message.split(" ")[1]);
            }
        }
        // There is no onCreate entry: forwarding starts at onStart, and restart is followed by a
        // second start and resume.
        assertEquals(Arrays.asList("onStart", "onResume", "onNewIntent", "onActivityResult",
                "onPause", "onStop", "onRestart", "onStart", "onResume", "onPause", "onStop", "onDestroy"), forwarded);
    }
}
