/*
 * Saves a private room's info through the private room service. On success it stores the saved
 * info that the service returns in PrivateRoomViewModel.roomInfo and sets ownerState to true. A
 * failure other than cancellation is logged and sets ownerState to false; a cancellation changes
 * neither value. The job is a coroutine state machine: label 0 issues saveRoom and may suspend,
 * and label 1 resumes with its Result2. Every result then goes to CallSession.reportNetException.
 */
package app.gameroom.viewmodel;

import app.flags.StringAppender;

import app.config13.Logger2;

import app.paging.Result2;

import app.paging.Failure;

import app.paging.Success;

import app.player.util.CallSession;

import app.privateroom.PrivateRoomService;

import app.privateroom.ProfileServiceHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import unnamed.ConfigHelper;

import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;

public final class LoadPrivateRoomInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;

  /**
   * The info passed to saveRoom. The view model later gets the service's returned copy, not this
   * object.
   */
  public final PrivateRoomInfo info;

  public final PrivateRoomViewModel viewModel;

  public LoadPrivateRoomInfoJob(
      PrivateRoomInfo info,
      PrivateRoomViewModel viewModel,
      Continuation<? super LoadPrivateRoomInfoJob> continuation) {
    super(2, (Continuation) continuation);
    this.info = info;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // A fresh job per launch with the same info and view model, starting at label 0.
    return (Continuation<Unit>) (Continuation) new LoadPrivateRoomInfoJob(info, viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LoadPrivateRoomInfoJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
      }
      // Rethrows an exception delivered on resume, so only Result2 values reach the branches
      // below.
      ResultKt.throwOnFailure(value);
    } else {
      ResultKt.throwOnFailure(value);
      PrivateRoomService service = ProfileServiceHolder.getService();
      this.label = 1;
      // label is set to 1 first, so a suspended save resumes straight into the result handling.
      value = service.saveRoom(info, this);
      if (value == coroutineSuspended) return coroutineSuspended;
    }

    Result2 result = (Result2) value;
    if (result instanceof Success) {
      Success success = (Success) result;

      PrivateRoomInfo roomInfo = (PrivateRoomInfo) success.value;
      // setValue is synchronous, so this relies on resuming on viewModelScope's main-thread
      // dispatcher. roomInfo is written before ownerState, so an ownerState observer can already
      // read the new info.
      viewModel.roomInfo.setValue(roomInfo);
      viewModel.ownerState.setValue(Boolean.TRUE);
    }

    if (result instanceof Failure) {
      Failure failure = (Failure) result;

      Throwable error = failure.error;
      if (!(error instanceof CancellationException)) {
        String defaultTag = Logger2.defaultTag;
        // Log tags and messages are kept in rotated pieces and reassembled at runtime.
        String tag = "ivateViewModelPr".substring(14, 16).concat("ivateViewModelPr".substring(0, 14));
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendRotated("dateRoomInfo error:up", 19, 21, "dateRoomInfo error:up".substring(0, 19), stringBuilder);
        ConfigHelper.logError(error, stringBuilder, tag);
        // Only reached for non-cancellation errors, so a cancelled save leaves ownerState as it
        // was.
        viewModel.ownerState.setValue(Boolean.FALSE);
      }
    }

    // Called for every result, including a cancelled one.
    CallSession.INSTANCE.reportNetException(result);
    return Unit.INSTANCE;
  }
}
