/*
 * Builds and sends two analytics events about permission state: one when a permission prompt is
 * shown and one with the prompt's result. Both methods read the shared application instance and
 * run four PermissionHelper.hasPermissions checks. Each check becomes one of two decoded flag
 * strings, and the flags go with the caller's reason into a new EventLogger sent through
 * sendDefault(event, false, 3). The two methods differ only in the event name, in the extra result
 * value, and in how the values are grouped into putPair calls. Nothing is kept between calls.
 */
package app.permission;

import app.analytics4.EventLogger;
import app.thumbnail.CommonUtils;
import jalsazo.camvideo.live.DatingApplication;

public final class PermissionDialogHelper {
    public static void showPermissionRequestDialog(String reason) {
        DatingApplication context = DatingApplication.instance;
        String cameraGranted = PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.CAMERAan"))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        String phoneGranted = PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.READ_PHONE_STATEan"))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        String micGranted = PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.RECORD_AUDIOan"))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        // Two permission names go into one call, so this flag shows hasPermissions' combined
        // answer for both rather than either one alone.
        String storageGranted = (PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.WRITE_EXTERNAL_STORAGEan"),
                CommonUtils.decodeText("droid.permission.READ_EXTERNAL_STORAGEan")))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");

        EventLogger event = new EventLogger(CommonUtils.decodeText("rmissions_dialog_showpe"));

        EventLogger.putPair("omfr", event, reason, "meraca", cameraGranted);

        EventLogger.putPair("oneph", event, phoneGranted, "cordre", micGranted);

        // Four pairs would overflow the two putPair calls above, so the storage flag is attached
        // on its own with putParam.
        event.putParam(CommonUtils.decodeText("oragest"), storageGranted);
        EventLogger.sendDefault(event, false, 3);
    }

    /**
     * The four checks run again at call time, so these flags can differ from the ones sent by the
     * request event if permissions changed in between.
     */
    public static void showPermissionResultDialog(String reason, String dialogResult) {
        DatingApplication context = DatingApplication.instance;
        String cameraGranted = (PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.CAMERAan")))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        String phoneGranted = (PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.READ_PHONE_STATEan")))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        String micGranted = (PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.RECORD_AUDIOan")))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");
        context = DatingApplication.instance;
        String storageGranted = (PermissionHelper.hasPermissions(context, CommonUtils.decodeText("droid.permission.WRITE_EXTERNAL_STORAGEan"),
                CommonUtils.decodeText("droid.permission.READ_EXTERNAL_STORAGEan")))
                ? CommonUtils.decodeText("1") : CommonUtils.decodeText("0");

        EventLogger event = new EventLogger(CommonUtils.decodeText("rmissions_dialog_respe"));
        // Here the reason, the result and all four flags fit in three putPair calls, so no
        // separate putParam is needed.
        EventLogger.putPair("omfr", event, reason, "sultre", dialogResult);
        EventLogger.putPair("meraca", event, cameraGranted, "oneph", phoneGranted);
        EventLogger.putPair("cordre", event, micGranted, "oragest", storageGranted);
        EventLogger.sendDefault(event, false, 3);
    }
}
