/*
 * When the dialog is confirmed, opens the picture selector from the held fragment for a single
 * image with compression, free-style cropping and preview. The chosen media goes to a
 * PhotoPickerCallback for the size check and upload. Cancelling does nothing.
 */
package app.ui3;

import app.anchor.income.ContentListFragment;
import app.comInfo.web.ComInfoWebActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import app.draw.AppUtils;

import android.app.Dialog;


import app.dialog4.DialogResultListener;

public final class PhotoPickerDialogCallback implements DialogResultListener {
  public final ContentListFragment pickerFragment;

  public PhotoPickerDialogCallback(ContentListFragment contentListFragment) {
    this.pickerFragment = contentListFragment;
  }

  @Override
  public final void onConfirm(Dialog dialog, Integer num) {
    ContentListFragment contentListFragment = this.pickerFragment;
    PictureSelectionModel request = PictureSelector.create(contentListFragment).openGallery(PictureMimeType.ofImage());
    // Quality 30 and the mode value are passed as they are; GIFs and rotation are turned off,
    // while crop and preview are turned on.
    request.selectionMode(1);
    request.isCompress(true);
    request.compressQuality(30);
    request.freeStyleCropEnabled(true);
    request.isGif(false);
    request.rotateEnabled(false);
    request.isPreviewImage(true);
    request.enableCrop(true);
    // The camera option is removed when isAllowedInterviewee is true or when the dialog's context
    // is a ComInfoWebActivity; otherwise the selector's default camera setting stays.
    if (AppUtils.isAllowedInterviewee() || (dialog.getContext() instanceof ComInfoWebActivity)) {
      request.isCamera(false);
    }
    request.forResult(new PhotoPickerCallback(contentListFragment));
  }

  @Override
  public final void onCanceled() {
  }
}
