/*
 * Takes a CheckUpload answer and tries to send the file with the view model's uploadFile under
 * fileKey. When uploadFile returns true, it goes on to startUpload for the same media. Otherwise
 * it switches to the IO dispatcher through withContext, runs UploadFailureReporter and finishes
 * once that returns. Label 0 is the first run, and label 1 is the resume after withContext
 * suspended.
 */
package app.profile2;

import com.luck.picture.lib.entity.LocalMedia;

import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;

public final class UploadVerifier extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String fileKey;
  public final String tag;
  public int label;
  public final MediaUploadViewModel uploader;
  public final LocalMedia media;
  public final ApiResponse<CheckUpload> response;


  public UploadVerifier(MediaUploadViewModel mediaUploadViewModel,
      ApiResponse<CheckUpload> response,
      String fileKey,
      LocalMedia localMedia,
      String tag,
      Continuation<? super UploadVerifier> continuation) {
    super(2, (Continuation) continuation);
    this.uploader = mediaUploadViewModel;
    this.response = response;
    this.fileKey = fileKey;
    this.media = localMedia;
    this.tag = tag;
  }


  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        CheckUpload data = response.getData();
        // Only a true return from uploadFile leads to startUpload; the failure path never calls
        // it.
        if (uploader.uploadFile(data, fileKey)) {
          uploader.startUpload(media);
        } else {
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          UploadFailureReporter uploadFailureReporter = new UploadFailureReporter(uploader, tag, null);
          // The label is set before withContext, so a suspended switch resumes at case 1, which
          // only checks the result.
          this.label = 1;
          Object withContext = BuildersKt.withContext(dispatcher, uploadFailureReporter, this);
          if (withContext == coroutine_suspended) {
            return coroutine_suspended;
          }
          // If withContext finished without suspending, the coroutine ends here; otherwise it ends
          // later through case 1.
          return Unit.INSTANCE;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        // i is 45 because % binds tighter than -: 2 % 47 is 2, and 47 - 2 is 45, the same split
        // the other coroutines use.
        int i = 47 - 2 % 47;
        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
        throw new IllegalStateException(s1);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UploadVerifier(uploader, response, fileKey, media, tag, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((UploadVerifier) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
