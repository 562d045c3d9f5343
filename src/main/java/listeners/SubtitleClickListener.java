package listeners;

import android.view.View;

import app.core3.BuildFlags;
import app.main.activity.pages.about.AboutActivity;
import app.pay.callback.PayView;
import app.ui.binding.MultiSectionBindingBase;
import update.UpdateChecker;

/**
 * Click listener of the forced-update screen (AboutActivity); the kind picks the action. Kind 0 is
 * the update text under the notes: it starts the update the way the update dialog's button does,
 * through the checker that the update flow registered, picked by the build flag. The screen stays
 * open, since a forced update leaves no way past it.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public static final int KIND_UPDATE = 0;

    public final int kind;
    public final MultiSectionBindingBase binding;
    public final AboutActivity activity;

    public SubtitleClickListener(int kind, MultiSectionBindingBase binding, AboutActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind != KIND_UPDATE) {
            return;
        }
        // With no checker registered nothing starts.
        PayView.PayViewAvailabilityChecker checker = UpdateChecker.listener;
        if (checker == null) {
            return;
        }
        if (BuildFlags.usePrimaryUpdate) {
            checker.isAppInstalled(activity);
        } else {
            checker.isSupportedOnDevice(activity);
        }
    }
}
