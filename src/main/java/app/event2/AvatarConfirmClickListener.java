/*
 * Handles the confirm tap on the avatar screen. When the activity's submit check fails it reopens
 * the picker. Otherwise it logs an analytics event carrying the selected media, shows the loading
 * dialog and launches an AvatarUploader coroutine on GlobalScope. In both cases the tapped view
 * stays unclickable for 600 ms.
 */
package app.event2;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.comInfo.web.AvatarUploadActivity;
import app.profile2.AvatarUploader;
import app.profile2.MediaUploadViewModel;
import app.text.StringDecoder;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import android.view.View;
import android.widget.TextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AvatarConfirmClickListener implements View.OnClickListener {
  public AvatarConfirmClickListener(TextView target, AvatarUploadActivity avatarEditor) {
    this.target = target;
    this.avatarEditor = avatarEditor;
  }

  @Override
  public final void onClick(View v) {
    final View target = this.target;
    // Disabled first, so a second tap during the checks or the upload launch is ignored until the
    // delayed runnable below re-enables it.
    target.setClickable(false);
    AvatarUploadActivity activity = this.avatarEditor;
    if (!activity.updateSubmitButton()) {
      activity.openAvatarPicker();
    } else {
      EventLogger logger =
          new EventLogger(StringDecoder.decode("fo_avatar_confirmin"));
      String key = StringDecoder.decode("fo_avatar_localin");
      LocalMedia selected = activity.selectedMedia;
      String value;
      // The logged value falls back to a decoded placeholder when nothing is selected or when
      // toString gives null.
      if (selected == null || (value = selected.toString()) == null) {
        value = StringDecoder.decode("");
      }
      logger.putParam(key, value);
      EventLogger.sendDefault(logger, false, 3);
      android.app.Dialog loadingDialog = activity.loadingDialog;
      if (loadingDialog != null) {
        loadingDialog.show();
      }
      MediaUploadViewModel viewModel = activity.avatarViewModel;
      LocalMedia media = activity.selectedMedia;
      // Reset before the launch; the coroutine receives the view model and the media directly.
      viewModel.selectedPath = null;
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarUploader(viewModel, media, "", null));
    }
    // 600ms 后恢复可点击，防止重复提交
    target.postDelayed(new Runnable() {
      @Override
      public void run() {
        target.setClickable(true);
      }
    }, 600L);
  }


  public final View target;

  public final AvatarUploadActivity avatarEditor;
}
