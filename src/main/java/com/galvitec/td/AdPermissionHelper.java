/*
 * Lists which of the ad SDK's runtime permissions this app still lacks, so a caller can request
 * only those, and tells whether the channel is oppo.
 */
package com.galvitec.td;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.ss.unifysdk.usdk.ZjSdkApi;

import java.util.ArrayList;
import java.util.List;

public class AdPermissionHelper {
    // 广告sdk在oppo渠道需要的权限
    private static final String[] AD_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isOppoChannel(Context context) {
        // A null channel id gives false.
        return "oppo".equals(ZjSdkApi.getInstance().getChannelId(context));
    }

    public static List<String> getAdNeedRequestPermissions(Context context) {
        List<String> permissions = new ArrayList<>();
        for (String permission : AD_PERMISSIONS) {
            // The result keeps array order and is empty once all are granted.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        return permissions;
    }
}
