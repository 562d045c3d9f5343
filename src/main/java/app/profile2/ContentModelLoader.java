/*
 * Submits the shared form body to ContentService.joinRealAnchor and reports the outcome to a
 * ContentViewModel. Label 0 sends the request and may suspend, and label 1 resumes with the
 * result. A success response sets successLiveData to true. A failed response posts the server
 * message, or an empty string, to errorLiveData. An exception from the request or the handling is
 * only logged through LogHelper.
 */
package app.profile2;

import app.api3.ContentService;
import app.flags.StringAppender;
import app.log.LogHelper;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.net9.ApiServiceFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;
  public final ContentViewModel viewModel;

  public ContentModelLoader(ContentViewModel contentViewModel, Continuation<? super ContentModelLoader> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = contentViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    handled: {
      Exception e;
      failed: {
        if (label != 0) {
          // Any label other than 0 or 1 is an invalid resume and ends with IllegalStateException.
          if (label != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
          }
          try {
            // On resume a failed request is rethrown here and goes to the logging path.
            ResultKt.throwOnFailure(result);
          } catch (Exception e1) {
            e = e1;
            break failed;
          }
        } else {
          ResultKt.throwOnFailure(result);
          try {
            ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
            // The label is set before the call so that a suspended joinRealAnchor resumes this
            // object at the response handling.
            this.label = 1;
            result = contentService.joinRealAnchor(FormBodyHolder.getFormBody(), this);
            if (result == coroutine_suspended) {
              return coroutine_suspended;
            }
          } catch (Exception e1) {
            e = e1;
            break failed;
          }
        }
        ApiResponse response;
        boolean isSuccess;
        try {
          // The cast and the success check have their own try, so a bad result is logged before
          // the view model is touched.
          response = (ApiResponse) result;
          isSuccess = response.isSuccess();
        } catch (Exception e1) {
          e = e1;
          break failed;
        }
        ContentViewModel contentViewModel = this.viewModel;
        try {
          if (isSuccess) {
            // LiveData.setValue must run on the main thread, unlike the postValue used in the
            // error branch.
            contentViewModel.successLiveData.setValue(Boolean.TRUE);
            break handled;
          }
          androidx.lifecycle.MutableLiveData<String> liveData = contentViewModel.errorLiveData;
          String msg = response.getMsg();
          // A null message becomes an empty string, so observers of errorLiveData never receive
          // null.
          liveData.postValue(msg == null ? "" : msg);
          break handled;
        } catch (Exception e1) {
          e = e1;
        }
      }
      // Exceptions end here: nothing is posted to the view model, so its observers see neither
      // success nor error.
      String s = "erContentModelUs".substring(0, 14);
      String tag = "erContentModelUs".substring(14, 16).concat(s);
      StringBuilder builder = new StringBuilder();
      StringAppender.append("inRealProfile error: jo", 21, 23, "inRealProfile error: jo".substring(0, 21), builder);
      LogHelper.logError(builder, e, tag);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ContentModelLoader(viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ContentModelLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
