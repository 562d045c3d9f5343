/*
 * Click handler for a camera-permission popup. It logs the click, dismisses the popup and then
 * either asks for the runtime permission or opens the app's settings page. It blocks repeated taps
 * for 600 ms.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.common.StringDecoder;
import pub.devrel.easypermissions.EasyPermissions;
import app.settings.AppFlags;

import jalsazo.camvideo.live.R;

public final class PermissionRequestClick implements View.OnClickListener {

    public final View view;
    public final LtrDialog dialog;
    public final String source;
    public final Activity activity;
    public final View anchor;
    /**
     * Fixed request code passed to EasyPermissions, so the host activity can match the permission
     * result to this request.
     */
    public final int requestCode;

    public PermissionRequestClick(View view, LtrDialog dialog, String source, FragmentActivity activity, View anchor) {
        this.view = view;
        this.dialog = dialog;
        this.source = source;
        this.activity = activity;
        this.anchor = anchor;
        this.requestCode = 1365;
    }

    @Override
    public final void onClick(View view) {
        View button = this.view;
        // Taps stay blocked until ReenableClick runs, so one click cannot start two permission
        // requests.
        button.setClickable(false);

        String actionValue = StringDecoder.decode("ickcl");
        EventLogger logger = new EventLogger("rmission_request_popuppe".substring(22, 24).concat("rmission_request_popuppe".substring(0, 22)));
        logger.putParam("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), actionValue);
        EventLogger.sendDefault(logger, false, 3);

        // The popup is dismissed before any permission UI opens.
        dialog.dismiss();

        boolean permissionShown = AppFlags.isPermissionShown();
        Activity host = activity;

        String permissionSource = source;
        // The runtime request is used only when the flag reports false and a source is known;
        // otherwise the user is sent to the app settings page.
        if (!permissionShown && permissionSource != null) {
            String eventValue = StringDecoder.decode("owsh");
            String eventName = StringDecoder.decode("mera_permissionca");
            EventLogger eventLogger = new EventLogger(eventName);
            // Records a show event with the source attached before the request is made.
            EventLogger.track("ent_actionev", eventLogger, eventValue, "omfr", permissionSource);
            EventLogger.sendDefault(eventLogger, false, 3);

            // The rationale text comes from the anchor view's context and is passed as
            // EasyPermissions' explanation.
            String rationale = anchor.getContext().getString(R.string.rx4);
            // Exactly one permission is requested.
            String[] permissions = {StringDecoder.decode("droid.permission.CAMERAan")};
            EasyPermissions.requestPermissions(
                    host,
                    rationale,
                    requestCode,
                    permissions
            );
        } else {
            // This branch covers both a set flag and a null source.
            PermissionUtils.openAppSettings(host);
        }

        // Clicks come back 600 ms later, whichever branch ran.
        button.postDelayed(new ReenableClick(button), 600L);
    }

    /**
     * Runnable that makes the held view clickable again.
     */
    public static final class ReenableClick implements Runnable {
        public final View view;

        public ReenableClick(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
