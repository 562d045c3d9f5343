/*
 * Static checks that gate picture-in-picture decisions. They combine the API level, the device
 * feature, the app-op permission, a stored preference, the current room session's pipEnable flag
 * and the controller's static flags.
 */
package app.live.anchorcover;

import common.base.ui.activity.pip.BasePipActivity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Build;

import app.live.ui2.FloatWindowManager;
import app.live.ui.RoomHolder;
import app.live.model2.TabConfig2;
import app.kv.KvStore;
import strings.StringDecoder;
import app.config13.ActivityStack;
import app.config13.Logger2;

public final class PipUtils {
    public static final boolean isInPipMode(Activity activity) {
        // Below API 26 this is false. From 26 the activity must be a BasePipActivity, and either
        // it reports PiP mode or the controller's static flag is set.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (activity instanceof BasePipActivity) && (((BasePipActivity) activity).isInPictureInPictureMode() || PipController.inPipMode);
    }

    public static final boolean isPipPermissionGranted(Activity activity) {
        boolean z = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        Object systemService = activity.getSystemService(StringDecoder.decode("popsap"));
        // checkOpNoThrow returns 0 (MODE_ALLOWED) only when the op is allowed; ignored, errored
        // and default modes all count as not granted.
        if (((AppOpsManager) systemService).checkOpNoThrow(StringDecoder.decode("droid:picture_in_picturean"), activity.getApplicationInfo().uid, activity.getPackageName()) == 0) {
            z = true;
        }
        Logger2.logDebug(StringDecoder.decode("s-PiPControllerxh"), StringDecoder.decode("p permission pi") + z);
        return z;
    }

    public static final boolean isPipEnabled(Activity activity, int i) {
        // Room type 2 uses the stored preference (default true) and the session flag; types 0 and
        // 1 use the API level, the device feature, the permission and the session flag; any other
        // type is false. For example, type 2 with no stored value and a session with pipEnable
        // true gives true.
        if (i != 0 && i != 1) {
            if (i == 2) {
                String part = "y_pip_enableke".substring(0, 12);
                String key = "y_pip_enableke".substring(12, 14).concat(part);
                if (KvStore.getBooleanOrDefault(key, Boolean.TRUE)) {
                    TabConfig2 lRoom = RoomHolder.roomSession;
                    if (lRoom != null && lRoom.getPipEnable()) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activity.getPackageManager().hasSystemFeature("an".concat("droid.software.picture_in_picture")) || !isPipPermissionGranted(activity)) {
            return false;
        }
        TabConfig2 lRoom2 = RoomHolder.roomSession;
        return lRoom2 != null && lRoom2.getPipEnable();
    }

    public static final boolean isPipActive() {
        // True when the activity stack has a top activity, when entry from the front is flagged,
        // or when the float manager allows a float.
        return ActivityStack.topActivity != null || PipController.enterFromFront || FloatWindowManager.canShowFloat();
    }
}
