/*
 * Asks the user to turn on notifications in a centered, wrap-content dialog that dims the screen
 * to 60% and cannot be dismissed by an outside touch. Its subtitle and title views get throttled
 * click handlers, and openAppSettings opens the system app details screen for this package. When
 * awaitingSettingsReturn is set and the dialog resumes, onResume reads whether notifications are
 * now enabled, logs and reports the result, and closes the dialog if they are on. onPreCreate
 * reports the display.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics4.EventLogger;
import app.base3.BaseDialogFragment2;
import app.ui.binding.DialogContentBinding;
import app.config13.ClickUtils;
import app.config13.Logger2;
import app.kv.DeviceUtils;

import jalsazo.camvideo.live.DatingApplication;

public final class NotificationPermissionDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    /**
     * Read and cleared in onResume; while it is true, the next resume counts as the return from
     * the settings screen.
     */
    public boolean awaitingSettingsReturn;
    public DialogContentBinding binding;

    public static void reportPopupAction(String action) {
        EventLogger event = new EventLogger("sy".concat("stem_notification_popup"));
        event.putParam("ev".concat("ent_action"), action);
        EventLogger.send(event, false, 3);
    }

    @Override
    public final int getDialogHeight() {
        return -2;
    }

    @Override
    public final ViewDataBinding getDataBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        this.binding = (DialogContentBinding) DataBindingUtil.inflate(layoutInflater,
                jalsazo.camvideo.live.R.layout.ozf, null, false, null);
        // When the activity is unavailable the dialog is dismissed at once, but the binding is
        // still returned, so the caller gets a non-null view.
        if (DeviceUtils.isActivityUnavailable(getActivity())) {
            dismiss();
        }
        return binding;
    }

    @Override
    public final float getDimAmount() {
        // 0.6 dims the window behind the dialog to 60%.
        return 0.6F;
    }

    @Override
    public final void onViewReady() {
        // Both handlers depend on the binding that getDataBinding set.
        ClickUtils.setThrottledClickListener(binding.subtitleView, new NotificationSubtitleClickHandler(this));
        ClickUtils.setThrottledClickListener(binding.titleView, new OpenSettingsClick(this));
    }

    @Override
    public final void onPreCreate() {
        String head = "owsh".substring(0, 2);
        reportPopupAction("owsh".substring(2, 4).concat(head));
    }

    @Override
    public final int getGravity() {
        return 17;
    }

    @Override
    public final void onBeforeInit() {}

    @Override
    public final int getDialogWidth() {
        return -2;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    public final void openAppSettings() {
        try {
            // Because % binds tighter than -, split is 45 - 2 = 43, and the action is the
            // literal's last two characters followed by its first 43.
            int split = 45 - 2 % 45;
            String head = "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(0, split);
            String action = "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(split, 45).concat(head);
            StringBuilder builder = new StringBuilder();
            // In the same way, 8 - 2 = 6: the URI prefix is the last two characters followed by
            // the first six, and the application context's package name is appended after it.
            int schemeSplit = 8 - 2 % 8;
            String schemeHead = "ckage:pa".substring(0, schemeSplit);
            StringBuilder withScheme = builder.append("ckage:pa".substring(schemeSplit, 8).concat(schemeHead));
            Context appContext = DatingApplication.appContext;
            Uri uri = Uri.parse(withScheme.append(appContext.getPackageName()).toString());
            startActivity(new Intent(action, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.awaitingSettingsReturn) {
            // The flag is cleared before the check, so each trip to settings is reported once even
            // if more resumes follow.
            this.awaitingSettingsReturn = false;
            FragmentActivity activity = getActivity();
            // Without an activity nothing is reported, but the flag stays cleared.
            if (activity != null) {
                boolean areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                Logger2.log("No".concat("tificationGuideDialog"),
                        "re".concat("portSystemNotificationPopupReturn isNotificationEnabled=")
                        + areNotificationsEnabled);
                String result = String.valueOf(areNotificationsEnabled);
                EventLogger event = new EventLogger("sy".concat("stem_notification_popup_return"));
                event.putParam("re".concat("sult"), result);
                EventLogger.send(event, false, 3);
                // While notifications are still off the dialog stays open, so the user can try
                // again.
                if (areNotificationsEnabled) {
                    this.dismiss();
                }
            }
        }
    }
}
