package app.ui3;

import app.anchor.income.ContentListFragment;
import app.comInfo.web.ComInfoWebActivity;
import app.chat.media.MediaPicker;
import app.dialog.MediaPickerRequest;
import app.draw.AppUtils;

import android.app.Dialog;

import com.luck.picture.lib.config.PictureSelectionConfig;

import app.dialog4.DialogResultListener;

/**
 * Confirming opens the gallery for one still image with cropping and compression at quality 30;
 * GIFs are excluded. Cancelling does nothing.
 */
public final class PhotoPickerDialogCallback implements DialogResultListener {
  public final ContentListFragment pickerFragment;

  public PhotoPickerDialogCallback(ContentListFragment contentListFragment) {
    this.pickerFragment = contentListFragment;
  }

  @Override
  public final void onConfirm(Dialog dialog, Integer num) {
    ContentListFragment contentListFragment = this.pickerFragment;
    MediaPickerRequest request = MediaPicker.with(contentListFragment).openGallery(0);
    request.applyDefaults();
    PictureSelectionConfig config = request.config;
    config.selectionMode = 1;
    config.isCompress = true;
    config.compressQuality = 30;
    config.freeStyleCropEnabled = true;
    config.isGif = false;
    config.rotateEnabled = false;
    request.setPreviewEnabled(true);
    config.enableCrop = true;
    // The camera option is removed in the interviewee mode and when the dialog sits on a
    // ComInfoWebActivity.
    if (AppUtils.isAllowedInterviewee() || (dialog.getContext() instanceof ComInfoWebActivity)) {
      config.isCamera = false;
    }
    request.forResult(new PhotoPickerCallback(contentListFragment));
  }

  @Override
  public final void onCanceled() {
  }
}
