/*
 * Receives the gallery picker's result for the avatar screen. It hands the whole list to the
 * activity for display, then logs an analytics event valued by the first item's text; start and
 * cancel do nothing.
 */
package app.event2;

import app.analytics4.EventLogger;
import app.comInfo.web.AvatarUploadActivity;
import picker.MediaResultCallback;
import app.text.StringDecoder;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class GalleryUploadCallback implements MediaResultCallback {
  public GalleryUploadCallback(AvatarUploadActivity activity) {
    this.avatarEditor = activity;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResult(final List list) {
    this.avatarEditor.showSelectedAvatar(list);
    EventLogger logger = new EventLogger(StringDecoder.decode("fo_avatar_gallery_picin"));
    String key = StringDecoder.decode("fo_avatar_localin");
    // Assumes at least one item; an empty list throws here, after the display call has already
    // run.
    LocalMedia media = (LocalMedia) list.get(0);
    String value;
    if (media == null || (value = media.toString()) == null) {
      value = StringDecoder.decode("");
    }
    logger.putParam(key, value);
    EventLogger.sendDefault(logger, false, 3);
  }

  @Override
  public final void onCancel() {
  }

  public final AvatarUploadActivity avatarEditor;
}
