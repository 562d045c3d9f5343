/*
 * Checks the size of the first picked media item, shows the page's dialog, and starts the upload
 * in the page owner's lifecycle scope.
 */
package app.call.ui;

import android.app.Dialog;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.luck.picture.lib.entity.LocalMedia;

import app.config13.ToastUtil;
import picker.MediaResultCallback;
import lat.MediaUploadViewModel;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Picture selection callback that uploads the picked image.
 */
public final class CoverImageSelectCallback implements MediaResultCallback {
    public final AvatarEditCard page;

    public CoverImageSelectCallback(AvatarEditCard page) {
        this.page = page;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(List list) {
        // An empty pick does nothing. Only the first item is used and the rest are ignored.
        if (list.isEmpty()) return;

        LocalMedia localMedia = (LocalMedia) list.get(0);
        // A null item counts as size 0 and so passes the limit.
        long length = localMedia != null ? localMedia.getSize() : 0L;
        // 2097152 bytes is 2 MiB; a larger file shows a toast, and no dialog or upload follows.
        if (length > 2097152L) {
            String s = "e image file cannot > 2MTh".substring(0, 24);
            ToastUtil.showShort("e image file cannot > 2MTh".substring(24, 26).concat(s));
            return;
        }
        // The dialog is shown before the upload starts; it is not closed anywhere in this
        // callback.
        page.dialogLazy.getValue().show();
        LocalMedia localMedia1 = (LocalMedia) list.get(0);
        if (localMedia1 != null) {
            String s = "at_coverch".substring(0, 8);
            String subScene = "at_coverch".substring(8, 10).concat(s);
            // The upload runs in the page owner's lifecycle scope, so it is tied to that owner's
            // lifecycle.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(page.getLifecycleOwner());
            MediaUploadViewModel.uploadMedia(localMedia1, subScene, lifecycleScope);
        }
    }

    @Override
    public void onCancel() {
    }
}
