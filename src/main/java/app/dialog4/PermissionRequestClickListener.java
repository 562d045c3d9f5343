/*
 * Handles the confirm tap on the permission dialog: it either sends the user to the app details
 * settings or asks the system for the permissions, and then dismisses the dialog in both cases.
 * Settings are chosen only when some requested permission is permanently denied and the app flag
 * reports the permission prompt as already shown.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.permission.PermissionHelper;
import app.settings.AppFlags;
import app.text.StringDecoder;
import kotlin.collections.ArraysKt;
import jalsazo.camvideo.live.R;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String[] permissions;
    public final String rationale;
    public final View anchor;
    public final int requestCode;
    /**
     * Request code used when opening the app details settings; requestCode is used for the runtime
     * request.
     */
    public final int rationaleCode;
    public final LtrDialog dialog;

    public PermissionRequestClickListener(Activity activity, String[] strArr, String str, View view, int i, int i2, LtrDialog ltrDialog) {
        this.activity = activity;
        this.permissions = strArr;
        this.rationale = str;
        this.anchor = view;
        this.requestCode = i;
        this.rationaleCode = i2;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        String[] strArr = this.permissions;
        int length = strArr.length;
        int i = 0;
        while (true) {
            Activity activity = this.activity;
            // The loop stops at the first permission that is permanently denied. For example, with
            // two permissions where only the second is denied, i ends at 1; i equal to length
            // means none is denied.
            if (i < length) {
                if (!PermissionUtils.isPermissionDeniedPermanently(activity, strArr[i])) {
                    i++;
                    continue;
                }
            }
            if (i < length && AppFlags.INSTANCE.isPermissionShown()) {
                PermissionUtils.openAppDetailsSettings(activity, this.rationaleCode);
                break;
            }
            // Logged only when camera is among the requested permissions, it is not granted yet,
            // and a source is set.
            if (!PermissionHelper.hasPermissions(activity, StringDecoder.decode("droid.permission.CAMERAan"))
                    && ArraysKt.contains(strArr, StringDecoder.decode("droid.permission.CAMERAan"))) {
                String str2 = this.rationale;
                if (str2 != null) {
                    String decode = StringDecoder.decode("owsh");
                    EventLogger of = new EventLogger(StringDecoder.decode("mera_permissionca"));
                    EventLogger.putParams("ent_actionev", of, decode, "omfr", str2);
                    EventLogger.sendDefault(of, false, 3);
                }
            }
            String string = this.anchor.getContext().getString(R.string.rx4);
            // A copy of the array goes to the request call, so the stored array itself is not
            // handed on.
            String[] strArr2 = Arrays.copyOf(strArr, strArr.length);
            PermissionHelper.requestPermissions(activity, string, this.requestCode, strArr2);
            break;
        }
        // This runs after either branch, so the dialog closes whether the settings screen opened
        // or a request began.
        this.dialog.dismiss();
    }
}
