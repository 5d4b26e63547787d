// Stand-in for the Unity engine's player view, which is not rebuilt here: a plain view, and
// UnitySendMessage logs each message to the game (tag "Unity") so that a run shows what it was told.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Only logs; real Unity calls that GameObject's method.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
