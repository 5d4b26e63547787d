/*
 * A test with no assertions, whose printed output is the result. Each call runs only after the
 * main looper has been drained, so posted work such as ad loads finishes before the next call and
 * before toasts and permission requests are read.
 */
package com.galvitec.td;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The start: Robolectric is the Android host. It launches ZjChannelMainActivity, then makes the
 * game's calls named in the system property "calls" (comma separated), as Unity calls them by name,
 * and prints what the app logged and toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        ZjChannelMainActivity activity = Robolectric.buildActivity(ZjChannelMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        ShadowActivity.PermissionsRequest permissions = null;
        // An unset property splits to one blank entry, which is skipped, so nothing is called.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim() + "()");
            int toasts = ShadowToast.shownToastCount();
            // Only no-argument methods declared on ZjChannelMainActivity itself are found; an
            // unknown or inherited name throws and ends the run.
            Method method = ZjChannelMainActivity.class.getDeclaredMethod(call.trim());
            method.setAccessible(true);
            method.invoke(activity);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // Counts are compared so that a toast prints only when this call showed one; if
            // several appeared, only the latest text prints.
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Robolectric keeps only the last request, so the identity check prints each new
            // request once.
            if (request != null && request != permissions) {
                permissions = request;
                System.out.println("Permissions requested (" + request.requestCode + "): " + Arrays.toString(request.requestedPermissions));
            }
        }
        System.out.println("finished: " + activity.isFinishing() + ", process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
