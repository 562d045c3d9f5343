/*
 * Click handler for a PiP toggle in a settings dialog. If PiP is enabled for the room type, it
 * stores false under the PiP preference key. Otherwise, when PiP permission is missing and PiP is
 * not active, it opens the system PiP settings, logs an event and closes the dialog without
 * toggling; in the remaining case it stores true. After a toggle it refreshes the icon and logs
 * the resulting state. The view is disabled for the handler and re-enabled 600 ms later on both
 * paths.
 */
package app.live.anchorcover;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.ImageUtils;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import app.kv.KvStore;
import strings.StringDecoder;

public final class PipSettingClickListener implements View.OnClickListener {
    public final View view;
    public final PipController controller;
    public final Dialog dialog;
    public final ImageView icon;

    public PipSettingClickListener(ImageView view, PipController controller, Dialog dialog, ImageView icon) {
        this.view = view;
        this.controller = controller;
        this.dialog = dialog;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        v.setClickable(false);
        PipController pipController = this.controller;
        FragmentActivity activity = pipController.activityRef;
        // Left early when the user is sent to the system PiP settings instead of toggling
        toggle: {
            // Only room type 2 reads the stored preference inside isPipEnabled; types 0 and 1
            // depend on system support, permission and the room session, so for them the stored
            // value does not change this result.
            if (PipUtils.isPipEnabled(activity, pipController.getRoomType())) {
                String substring = "ke".concat("y_pip_enable");
                // This is the same key PipUtils.isPipEnabled reads for room type 2, where a
                // missing value counts as true.
                KvStore.putBoolean(substring, false);
            } else {
                FragmentActivity activity2 = pipController.activityRef;
                // The settings route is taken only when both checks fail; if permission is already
                // granted or PiP is active, the preference is simply set to true.
                if (!PipUtils.isPipPermissionGranted(activity2) && !pipController.isPipActive()) {
                    FragmentActivity activity3 = pipController.activityRef;
                    // The settings intent is only started on API 24 and later, and only when the
                    // device reports the feature.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (activity3.getPackageManager().hasSystemFeature(StringDecoder.decode("droid.software.picture_in_picturean"))) {
                            // The intent carries a package URI built from this app's package name,
                            // so the system page targets this app.
                            activity3.startActivity(new Intent(StringDecoder.decode("droid.settings.PICTURE_IN_PICTURE_SETTINGSan"), Uri.parse(StringDecoder.decode("ckage:pa") + activity3.getPackageName())));
                        }
                    }
                    String key = StringDecoder.decode("tting_clickse");
                    BaseRoomParams params = pipController.roomParams;
                    String roomType = String.valueOf(params != null ? params.getRoomType() : -1);
                    String action = StringDecoder.decode("stemsy");
                    BaseRoomParams params2 = pipController.roomParams;
                    String roomId = params2 != null ? ImageUtils.roomIdString(params2) : null;
                    if (roomId == null) {
                        roomId = StringDecoder.decode("");
                    }
                    EventLogger event = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
                    EventLogger.track("ent_actionev", event, key, "om_typero", roomType);
                    EventLogger.track("pety", event, action, "de_typemo", roomId);
                    EventLogger.sendDefault(event, false, 3);
                    // The dialog is dismissed only on this settings route; the toggle path leaves
                    // it open.
                    this.dialog.dismiss();
                    break toggle;
                }
                String substring2 = "ke".concat("y_pip_enable");
                KvStore.putBoolean(substring2, true);
            }
            FragmentActivity activity4 = pipController.activityRef;
            // The enabled state is read again after the write, so the icon and the logged action
            // reflect the state after the click, not before it.
            int i = PipUtils.isPipEnabled(activity4, pipController.getRoomType()) ? R.mipmap.ic_pip_on : R.mipmap.ic_pip_off;
            ImageView imageView = this.icon;
            imageView.setImageResource(i);
            String key2 = StringDecoder.decode("tting_clickse");
            BaseRoomParams params3 = pipController.roomParams;
            String roomType2 = String.valueOf(params3 != null ? params3.getRoomType() : -1);
            FragmentActivity activity5 = pipController.activityRef;
            String action2 = StringDecoder.decode(PipUtils.isPipEnabled(activity5, pipController.getRoomType()) ? "enop" : "osecl");
            BaseRoomParams params4 = pipController.roomParams;
            String roomId = params4 != null ? ImageUtils.roomIdString(params4) : null;
            if (roomId == null) {
                roomId = StringDecoder.decode("");
            }
            EventLogger event2 = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
            EventLogger.track("ent_actionev", event2, key2, "om_typero", roomType2);
            EventLogger.track("pety", event2, action2, "de_typemo", roomId);
            EventLogger.sendDefault(event2, false, 3);
        }
        v.postDelayed(new PipSettingReenableRunnable(v), 600L);
    }
}
