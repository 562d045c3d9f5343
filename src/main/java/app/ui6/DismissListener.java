/*
 * Reacts to a dialog being dismissed, by type. Type 0 resets the colour of the withdraw record
 * note text. Any other value posts a task to the video upload controller's main handler, but only
 * when no upload is pending.
 */
package app.ui6;

import app.earn.withdraw.WithdrawRecordFragment;
import app.chat2.VideoUploadController;
import androidx.core.content.ContextCompat;
import app.widget.GameTaskRunnable;

import android.content.DialogInterface;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int color;
        switch (type) {
            case 0:
                WithdrawRecordFragment fragment = (WithdrawRecordFragment) target;
                int companionId = WithdrawRecordFragment.DEFAULT_VALUE;
                TextView view = fragment.getBinding().noteText;
                // The colour comes from a resource through ContextCompat and is applied to the
                // same note text that DateSelectListener fills.
                color = ContextCompat.getColor(fragment, R.color.f5g);
                view.setTextColor(color);
                break;
            default:
                VideoUploadController controller = (VideoUploadController) target;
                boolean uploadPending = controller.uploadPending;
                // While an upload is pending, dismissing does nothing. Otherwise a
                // GameTaskRunnable with code 7 is queued.
                if (!uploadPending) {
                    GameTaskRunnable task = new GameTaskRunnable(controller, 7);
                    // Posting defers the task to a later turn of the handler's looper instead of
                    // running it inside the dismiss callback.
                    controller.mainHandler.post(task);
                }
                break;
        }
    }
}
