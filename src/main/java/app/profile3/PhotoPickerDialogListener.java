/*
 * Opens the picture selector's gallery when the dialog is confirmed, for a single cropped 3:4
 * image compressed at quality 30 with GIFs and rotation off. Freestyle crop and the camera option
 * depend on AppUtils.isAllowedInterviewee and on the dialog's context. The pick goes to
 * MediaSizeCheckCallback, and cancelling does nothing.
 */
package app.profile3;

import android.app.Dialog;

import com.luck.picture.lib.PictureSelectionModel;

import app.comInfo.web.ComInfoWebActivity;
import app.dialog4.DialogResultListener;
import app.draw.AppUtils;
import com.luck.picture.lib.PictureSelector;

public final class PhotoPickerDialogListener implements DialogResultListener {
    public final ProfileFragment host;

    public PhotoPickerDialogListener(ProfileFragment profileFragment) {
        this.host = profileFragment;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onConfirm(Dialog dialog, Integer num) {
        PictureSelectionModel builder = PictureSelector.create(host).openGallery(1);

        builder.selectionMode(1);
        // Freestyle cropping is on only when isAllowedInterviewee is false.
        builder.freeStyleCropEnabled(!AppUtils.isAllowedInterviewee());
        builder.isGif(false);
        builder.isCompress(true);
        builder.compressQuality(30);
        builder.withAspectRatio(3, 4);
        builder.rotateEnabled(false);
        builder.showCropFrame(true);
        builder.enableCrop(true);
        // The camera is turned off for allowed interviewees or when the dialog lives in
        // ComInfoWebActivity; otherwise the builder's setting is left as it was.
        if (AppUtils.isAllowedInterviewee() || (dialog.getContext() instanceof ComInfoWebActivity)) {
            builder.isCamera(false);
        }
        builder.forResult(new MediaSizeCheckCallback(host));
    }
}
