/*
 * Turns a picked LocalMedia into a Base64 string and, when that works, launches AvatarUploadTask
 * in the view model's scope to send it. Files of 2097152 bytes (2 MB) or more are used only
 * through their compressed copy, and only when that copy is a file under the same limit. Smaller
 * files are encoded from the path that getMediaPath returns. The body never suspends, so it has no
 * label field. Each failure path posts to pathLiveData and returns without launching the upload.
 */
package app.profile2;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import app.analytics4.EventLogger;
import app.call.TextResHelper;
import app.live.ui2.ImageUtils;
import app.platform.PlatformUtils;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import jalsazo.camvideo.live.R;

public final class AvatarUploader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LocalMedia media;
  public final String fileName;
  public final MediaUploadViewModel uploader;

  public AvatarUploader(MediaUploadViewModel mediaUploadViewModel, LocalMedia localMedia, String str, Continuation<? super AvatarUploader> continuation) {
    super(2, (Continuation) continuation);
    this.uploader = mediaUploadViewModel;
    this.media = localMedia;
    this.fileName = str;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    File file;
    ResultKt.throwOnFailure(result);
    MediaUploadViewModel mediaUploadViewModel = this.uploader;
    final LocalMedia localMedia = this.media;
    String str = null;
    if (localMedia != null) {
      // Example: a 3,000,000-byte original with a 1,500,000-byte compressed file is encoded from
      // the compressed path; with no compressed file it takes the size-error branch.
      if (localMedia.getSize() >= 2097152L) {
        // Large originals are only accepted through a compressed file under 2 MB
        if (localMedia.isCompressed() && (file = new File(localMedia.getCompressPath())).isFile() && file.length() < 2097152L) {
          String b2 = localMedia.getCompressPath();
          int dG = localMedia.getOrientation();
          // If the encoder returns null or an empty string, str fails the check below and ends in
          // the generic error.
          str = ImageUtils.encodeImageBase64(dG, b2);
        } else {
          // When there is no usable compressed file, the size error is posted here as the message,
          // on the main thread because postResult sets its values; pathLiveData still tells the
          // web page that the pick ended. The generic error below is not reported.
          mediaUploadViewModel.pathLiveData.postValue(StringDecoder.decode("c errorpi"));
          mediaUploadViewModel.mainHandler.post(() -> mediaUploadViewModel.postResult(null, TextResHelper.getStringById(R.string.rdn)));
          return Unit.INSTANCE;
        }
      } else {
        // Files under the limit use whatever path getMediaPath picks for this media, together with
        // its orientation.
        String mediaPath = MediaUploadViewModel.getMediaPath(localMedia);
        int dG2 = localMedia.getOrientation();
        str = ImageUtils.encodeImageBase64(dG2, mediaPath);
      }
    }
    // A null media or a failed encoding ends here with the same error.
    if (str == null || str.length() == 0) {
      mediaUploadViewModel.pathLiveData.postValue(StringDecoder.decode("c errorpi"));
      // Here postResult gets the error string as its first argument and null as its second, the
      // reverse of the size-error call.
      mediaUploadViewModel.postResult(StringDecoder.decode("c errorpi"), null);
      final EventLogger logger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
      logger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:pic error.Er"));
      EventLogger.sendDefault(logger, false, 3);
    } else {
      // The upload runs as a separate coroutine in the view model's scope, so this body returns at
      // once and AvatarUploadTask handles the response and its errors.
      BuildersKt.launch(PlatformUtils.getViewModelScope(mediaUploadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarUploadTask(str, fileName, mediaUploadViewModel, null));
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object continuation, Continuation<?> continuation2) {
    LocalMedia media = this.media;
    String fileName = this.fileName;
    // The copy carries the same view model, media and file name, so invoke can start a fresh run
    // each time.
    return (Continuation<Unit>) (Continuation) new AvatarUploader(uploader, media, fileName, (Continuation) continuation2);
  }

  @Override
  public final Object invoke(Object p2, Object p3) {
    return ((AvatarUploader) (Object) create((CoroutineScope) p2, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
  }
}
