/*
 * Handles the image picker result requested by PhotoPickerDialogCallback. Only the first picked
 * item is used. It is size-checked; if small enough, the fragment's loading dialog is shown and
 * the item goes to the upload view model. Start and cancel events do nothing.
 */
package app.ui3;

import app.anchor.income.ContentListFragment;
import app.base3.LtrDialog;
import app.call.TextResHelper;
import app.config13.ToastUtil;
import picker.MediaResultCallback;
import app.profile2.MediaUploadViewModel;
import lazy.LazyValue;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class PhotoPickerCallback implements MediaResultCallback {
  public final ContentListFragment pickerFragment;

  public PhotoPickerCallback(ContentListFragment contentListFragment) {
    this.pickerFragment = contentListFragment;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResult(List<LocalMedia> list) {
    // An empty list or a null first item leaves the screen unchanged.
    if (!list.isEmpty()) {
      LocalMedia localMedia = list.get(0);
      // The limit is 100 * 1024 * 1024 = 104,857,600 bytes, compared with a strict greater-than,
      // so a file of exactly that size is accepted.
      if (localMedia != null) {
        // Files over 100 MB are rejected
        if (localMedia.getSize() > 100 * 1024 * 1024) {
          kotlin.Lazy toast = app.config13.ToastUtil.INSTANCE.getMainLooper();
          ToastUtil.showShort(TextResHelper.getStringById(R.string.rdn));
          return;
        }
        ContentListFragment contentListFragment = this.pickerFragment;
        android.app.Dialog ltrDialog = contentListFragment.loadingDialog;
        // A null loadingDialog only skips showing it; the upload still starts.
        if (ltrDialog != null) {
          ltrDialog.show();
        }
        MediaUploadViewModel mediaUploadViewModel = contentListFragment.contentViewModel;
        if (mediaUploadViewModel == null) {
          mediaUploadViewModel = null;
        }
        mediaUploadViewModel.startUpload(list.get(0));
      }
    }
  }

  @Override
  public final void onCancel() {
  }
}
