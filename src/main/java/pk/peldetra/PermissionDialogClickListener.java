/*
 * Opens a confirm dialog from PkCountdownDialog whose text and confirm action depend on the static
 * PkCountdownDialog.pkStatus. A status of 3 uses R.string.sgp with SubscribeDismissRequest. Any
 * other value uses R.string.sgi with TrackCloseAction. The created dialog is stored in the
 * countdown dialog's ltrDialog field and then shown, so the countdown dialog keeps a reference to
 * whichever one is open.
 */
package pk.peldetra;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.CommonUtils;
import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkCountdownDialog countdownDialog;

    public PermissionDialogClickListener(ImageView imageView, PkCountdownDialog pkCountdownDialog) {
        this.targetView = imageView;
        this.countdownDialog = pkCountdownDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        // Read once into a local, so the branch and the rest of the method see the same value even
        // if the static changes meanwhile.
        int status = PkCountdownDialog.pkStatus;
        PkCountdownDialog pkCountdownDialog = countdownDialog;
        if (status == 3) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity fragmentActivity = pkCountdownDialog.requireActivity();
            pkCountdownDialog.ltrDialog = CommonUtils.showConfirmDialog(fragmentActivity, ResourceUtils.getString3(R.string.sgp), new SubscribeDismissRequest(pkCountdownDialog));
            pkCountdownDialog.ltrDialog.show();
        } else {
            FragmentActivity fragmentActivity2 = pkCountdownDialog.requireActivity();
            // This branch covers every status other than 3, including values the countdown dialog
            // may never set.
            pkCountdownDialog.ltrDialog = CommonUtils.showConfirmDialog(fragmentActivity2, ResourceUtils.getString3(R.string.sgi), new TrackCloseAction(pkCountdownDialog));
            pkCountdownDialog.ltrDialog.show();
        }
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
