/*
 * Media picker callback for MediaUploadFragment. It checks the size of the first picked item,
 * shows the loading dialog, runs and clears the fragment's pending callback, and passes the item
 * to the view model for compression and upload.
 */
package app.dialog4;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.call.TextResHelper;
import app.kv.DeviceUtils;
import app.picker.MediaPickListener;
import app.profile2.MediaUploadViewModel;
import app.config13.ToastUtil;
import jalsazo.camvideo.live.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPickCallback implements MediaPickListener {
    public final MediaUploadFragment owner;

    public MediaPickCallback(MediaUploadFragment mediaUploadFragment) {
        this.owner = mediaUploadFragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
        // Cancelling drops the pending callback, so it never runs for this pick.
        this.owner.pendingCallback = null;
    }

    @Override
    public final void onResult(List list) {
        if (list.isEmpty()) {
            return;
        }
        LocalMedia localMedia = (LocalMedia) list.get(0);
        // A null first item does nothing and leaves pendingCallback set.
        if (localMedia != null) {
            // The limit 3145728 is 3 × 1024 × 1024. A size of 4,000,000 is rejected with a toast,
            // and pendingCallback stays set for the next pick.
            if (localMedia.getSize() > 3145728L) {
                ToastUtil.showShort(TextResHelper.getStringById(R.string.rdn));
                return;
            }
            MediaUploadFragment mediaUploadFragment = this.owner;
            FragmentActivity activity = mediaUploadFragment.getActivity();
            // The loading dialog is shown only while the activity is still alive.
            if (activity != null && !DeviceUtils.isActivityFinished(activity)) {
                Dialog dialog = mediaUploadFragment.loadingDialog.getValue();
                if (dialog != null) {
                    dialog.show();
                }
            }
            Function0<Unit> callback = mediaUploadFragment.pendingCallback;
            if (callback != null) {
                callback.invoke();
            }
            // Cleared after it is invoked, so the callback runs at most once per accepted pick.
            mediaUploadFragment.pendingCallback = null;
            mediaUploadFragment.getViewModel().compressAndUpload((LocalMedia) list.get(0), "");
        }
    }
}
