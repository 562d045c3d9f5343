/*
 * Handles a tap that may need a runtime permission. It acts only when the container belongs to an
 * Activity, the decoded permission is not granted and the item is not premium. It then either logs
 * an event and requests the permission, or opens the app's settings screen;
 * AppFlags.isPermissionShown() picks which. The tapped view is disabled at once and re-enabled 600
 * ms later by CameraPermissionResetTask.
 */
package app.dordario;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics4.EventLogger;
import kotlin.Lazy;
import app.dialog4.PermissionUtils;
import app.permission.PermissionHelper;
import app.settings.AppFlags;
import text.StringDecoder;

import jalsazo.camvideo.live.R;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final View view;
    public final View container;
    public final ChatMessageAdapter item;

    public CameraPermissionClickListener(View view, View containerView, ChatMessageAdapter chatMessageAdapter) {
        this.view = view;
        this.container = containerView;
        this.item = chatMessageAdapter;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        Context context = this.container.getContext();
        Activity activity;
        // A container whose context is not an Activity yields null here, and then only the
        // debounce runs.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null
                && !PermissionHelper.hasPermissions(activity, StringDecoder.decode("droid.permission.CAMERAan"))
                && !this.item.isPremium) {
            // When the flag is false the permission is requested in-app; when it is true the user
            // is sent to PermissionUtils.openAppSettings instead.
            if (!AppFlags.isPermissionShown()) {
                String action = StringDecoder.decode("llca");
                String perType = StringDecoder.decode("owsh");
                EventLogger logger = new EventLogger(StringDecoder.decode("mera_permissionca"));
                EventLogger.addParams("ent_actionev", logger, perType, "omfr", action);
                EventLogger.sendDefault(logger, false, 3);
                PermissionHelper.requestPermissions(activity, activity.getString(R.string.rx4), 10071,
                        StringDecoder.decode("droid.permission.CAMERAan"));
            } else {
                PermissionUtils.openAppSettings(activity);
            }
        }
        this.view.postDelayed(new CameraPermissionResetTask(this.view), 600L);
    }
}
