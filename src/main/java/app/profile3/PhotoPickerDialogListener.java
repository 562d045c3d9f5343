package app.profile3;

import android.app.Dialog;

import com.luck.picture.lib.config.PictureSelectionConfig;

import app.comInfo.web.ComInfoWebActivity;
import app.dialog4.DialogResultListener;
import app.draw.AppUtils;
import app.dialog.PictureSelectionBuilder;
import com.luck.picture.lib.PictureSelector;

/**
 * Configures a single-image picker with forced 3:4 crop and compression, then hands the result to
 * a size check.
 */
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
        PictureSelectionBuilder builder = PictureSelector.create(host).openGallery(1);

        builder.prepare();
        PictureSelectionConfig config = builder.config;
        // Single selection; the size check reads only the first result.
        config.selectionMode = 1;
        // Free-style cropping is off for allowed interviewees.
        config.freeStyleCropEnabled = !AppUtils.isAllowedInterviewee();
        config.isGif = false;
        config.isCompress = true;
        config.compressQuality = 30;
        builder.setAspectRatio(3, 4);
        config.rotateEnabled = false;
        builder.setCropEnabled(true);
        config.enableCrop = true;
        // The camera option is hidden for allowed interviewees and when the dialog belongs to the
        // web activity.
        if (AppUtils.isAllowedInterviewee() || (dialog.getContext() instanceof ComInfoWebActivity)) {
            config.isCamera = false;
        }
        builder.forResult(new MediaSizeCheckCallback(host));
    }
}
