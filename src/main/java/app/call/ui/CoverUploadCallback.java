/*
 * Takes the result of a media pick and uploads the first picked image as a cover. An empty result
 * does nothing, and a file over 2097152 bytes (2 MiB) only shows a toast. Otherwise the owner's
 * loading dialog is shown and MediaUploadViewModel.uploadMedia runs with the owner's lifecycle
 * scope. coverType, fixed at construction, chooses the upload key.
 */
package app.call.ui;

import android.app.Dialog;

import kotlin.Lazy;

import com.luck.picture.lib.entity.LocalMedia;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import picker.MediaResultCallback;

import lat.MediaUploadViewModel;

import app.config13.ToastUtil;

public final class CoverUploadCallback implements MediaResultCallback {
    public final LivePreviewTitleController owner;
    /**
     * The cover kind chosen by the caller; only 0 and 2 map to a non-empty upload key.
     */
    public final int coverType;

    public CoverUploadCallback(LivePreviewTitleController liveTitleController, int i) {
        this.owner = liveTitleController;
        this.coverType = i;
    }

    @Override // picker.MediaResultCallback
    public final void onStart() {}

    @Override // picker.MediaResultCallback
    public final void onResult(List list) {
        if (list.isEmpty()) {
            return;
        }
        LocalMedia media = (LocalMedia) list.get(0);
        // A null first entry counts as size 0 and passes this check; a 3,000,000-byte file exceeds
        // the 2097152 limit and stops here.
        if ((media != null ? media.getSize() : 0L) > 2097152L) {
            Lazy mainLooper = ToastUtil.INSTANCE.getMainLooper();
            String head = "e image file cannot > 2MTh".substring(0, 24);
            ToastUtil.showShort("e image file cannot > 2MTh".substring(24, 26).concat(head));
            return;
        }
        LivePreviewTitleController owner = this.owner;
        owner.dialogLazy.getValue().show();
        LocalMedia picked = (LocalMedia) list.get(0);
        // A null entry skips the upload.
        if (picked != null) {
            int type = coverType;
            String coverKey;
            // Types 0 and 2 each build their key by moving the literal's last two characters in
            // front of the rest; any other type uploads with "".
            if (type != 0) {
                if (type != 2) {
                    coverKey = "";
                } else {
                    String head = "at_coverch".substring(0, 8);
                    coverKey = "at_coverch".substring(8, 10).concat(head);
                }
            } else {
                String head = "mmon_coverco".substring(0, 10);
                coverKey = "mmon_coverco".substring(10, 12).concat(head);
            }
            androidx.lifecycle.LifecycleCoroutineScope lifecycleTarget = LifecycleOwnerKt.getLifecycleScope(owner.getLifecycleOwner());
            MediaUploadViewModel.uploadMedia(picked, coverKey, lifecycleTarget);
        }
    }

    @Override // picker.MediaResultCallback
    public final void onCancel() {}
}
