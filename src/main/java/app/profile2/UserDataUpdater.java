/*
 * Sends the profile form held in formBuilder to AccountApi.updateAccount and reports the result to
 * a ProfileViewModel. It has three states. Label 0 sends the request, label 1 resumes with the
 * response, and label 2 resumes after a 500 ms delay. Every outcome handled after the request
 * passes through that delay before loading is set to false. A response with user info posts and
 * saves it. A response without user info, and a failed response, post the server message or a
 * string resource to errorMessage, and an exception posts the resource. Each outcome also calls
 * trackConfirmClick with a status, a message and the text in logBuilder.
 */
package app.profile2;

import app.api3.AccountApi;
import app.call.TextResHelper;
import app.config13.Logger2;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.text.StringDecoder;
import app.user3.UserManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import okhttp3.FormBody;

public final class UserDataUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Text gathered by the caller; it is only read here, through toString, as the last argument of
   * each trackConfirmClick call.
   */
  public final StringBuilder logBuilder;
  public int label;
  public final FormBody.Builder formBuilder;
  public final ProfileViewModel viewModel;

  public UserDataUpdater(FormBody.Builder builder, ProfileViewModel profileViewModel, StringBuilder sb, Continuation<? super UserDataUpdater> continuation) {
    super(2, (Continuation) continuation);
    this.formBuilder = builder;
    this.viewModel = profileViewModel;
    this.logBuilder = sb;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    ProfileViewModel viewModel = this.viewModel;
    StringBuilder logBuilder = this.logBuilder;
    return (Continuation<Unit>) (Continuation) new UserDataUpdater(formBuilder, viewModel, logBuilder, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((UserDataUpdater) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    StringBuilder logBuilder = this.logBuilder;
    ProfileViewModel viewModel = this.viewModel;
    handled: {
      Throwable e;
      failed: {
        if (label != 0) {
          if (label != 1) {
            if (label != 2) {
              // Any label other than 0, 1 or 2 is an invalid resume and ends with
              // IllegalStateException.
              String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
              String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
              throw new IllegalStateException(s1);
            }
            // Label 2 is the resume after the delay; it only clears the loading flag, the same
            // last step the non-suspended path takes.
            ResultKt.throwOnFailure(result);
            viewModel.loading.postValue(Boolean.FALSE);
            return Unit.INSTANCE;
          }
          try {
            ResultKt.throwOnFailure(result);
          } catch (Exception e1) {
            e = e1;
            break failed;
          }
        } else {
          ResultKt.throwOnFailure(result);
          try {
            AccountApi accountApi = ApiServiceFactory.create2(AccountApi.class, true, true);
            // The form is built only now, inside the try, so anything thrown while building it is
            // reported like a failed request.
            FormBody body = formBuilder.build();
            // The label is set before the call, so a suspended updateAccount resumes this object
            // at the response handling.
            this.label = 1;
            result = accountApi.updateAccount(body, this);
            if (result == coroutineSuspended) {
              return coroutineSuspended;
            }
          } catch (Exception e1) {
            e = e1;
            break failed;
          }
        }
        try {
          ApiResponse response = (ApiResponse) result;
          if (response.isSuccess()) {
            Logger2.log(StringDecoder.decode("dateUserModelUp"), response.toString());
            // A null data object throws inside this try and ends in the exception path with status
            // -1.
            UserInfo userInfo = ((UserData) response.getData()).getUserInfo();
            if (userInfo != null) {
              viewModel.observable.postValue(userInfo);
              // The user info is posted to observers before it is saved through UserManager.
              UserManager.saveUserData(userInfo);
              int status = response.getStatus();
              // The response message plus a suffix for this case is tracked together with the
              // response status.
              ProfileViewModel.trackConfirmClick(viewModel, Integer.valueOf(status), response.getMsg() + StringDecoder.decode("suc., "), logBuilder.toString());
              break handled;
            }
            androidx.lifecycle.MutableLiveData<String> errorMessage = viewModel.errorMessage;
            String msg = response.getMsg();
            errorMessage.postValue(msg == null ? TextResHelper.getStringById(R.string.rsf) : msg);
            int status = response.getStatus();
            ProfileViewModel.trackConfirmClick(viewModel, Integer.valueOf(status), response.getMsg() + StringDecoder.decode("userInfo is null., "), logBuilder.toString());
            break handled;
          }
          androidx.lifecycle.MutableLiveData<String> errorMessage = viewModel.errorMessage;
          String msg = response.getMsg();
          // Non-success responses use the same fallback resource when the message is null.
          errorMessage.postValue(msg == null ? TextResHelper.getStringById(R.string.rsf) : msg);
          int status = response.getStatus();
          Integer statusValue = Integer.valueOf(status);
          String msg1 = response.getMsg();
          String s = "failed., ".substring(0, 7);
          ProfileViewModel.trackConfirmClick(viewModel, statusValue, msg1 + "failed., ".substring(7, 9).concat(s), logBuilder.toString());
          break handled;
        } catch (Exception e1) {
          e = e1;
        }
      }
      // Exceptions always post the generic resource, not the exception text; the text goes only to
      // tracking, with status -1 and a fixed fallback when getMessage returns null.
      viewModel.errorMessage.postValue(TextResHelper.getStringById(R.string.rsf));
      Integer errorStatus = Integer.valueOf(-1);
      String message = e.getMessage();
      if (message == null) {
        String s = "p.Ex".substring(0, 2);
        message = "p.Ex".substring(2, 4).concat(s);
      }
      ProfileViewModel.trackConfirmClick(viewModel, errorStatus, message, logBuilder.toString());
    }
    // Label 2 is set before the delay, so a suspended delay resumes into the branch that clears
    // loading.
    this.label = 2;
    // The 500 ms pause keeps loading true for that long after the result or error has been posted.
    if (DelayKt.delay(500L, this) == coroutineSuspended) {
      return coroutineSuspended;
    }
    viewModel.loading.postValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
