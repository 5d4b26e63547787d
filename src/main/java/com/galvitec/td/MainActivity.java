/*
 * Unity activity that, once the engine's onCreate has run, hands the channel string to the game
 * through GameComponet.SetChannel.
 */
package com.galvitec.td;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    protected static final String TAG = "MainActivity";
    // The channel this build runs on; a channel build sets it before initTD() hands it to the game.
    protected String Channel = "official";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the Unity player view is already in place.
        initTD();
    }

    protected void initTD() {
        UnityPlayer.UnitySendMessage("GameComponet", "SetChannel", Channel);
    }
}
