/*
 * Starts the guess fun game for a room through the private room service and publishes whether it
 * worked in GameViewModel.initiateResult. As a coroutine state machine, label 0 makes the service
 * call and may suspend, and label 1 resumes with its Result2. Success posts true. A failure other
 * than cancellation posts false and logs the error. Every result, success or not, is then passed
 * to CallSession.reportNetException.
 */
package app.gameroom.viewmodel;

import app.config13.Logger2;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.paging.Result2;

import app.paging.Success;

import app.paging.Failure;

import app.player.util.CallSession;

import app.privateroom.PrivateRoomService;

import app.privateroom.ProfileServiceHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import notify.FunGamePlayType;

import kotlin.Unit;

import kotlin.ResultKt;

import unnamed.ConfigHelper;

import java.util.concurrent.CancellationException;

public final class InitiateFunGameJob extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 before the service call, 1 when resuming with its result. Anything else is rejected in
   * invokeSuspend.
   */
  public int label;

  public final String roomId;

  public final GameViewModel viewModel;

  public InitiateFunGameJob(String roomId, GameViewModel viewModel, Continuation<? super InitiateFunGameJob> continuation) {
    super(2, (Continuation) continuation);
    this.roomId = roomId;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Builds a new job with the same room id and view model for each launch; the value argument is
    // unused.
    return (Continuation<Unit>) (Continuation) new InitiateFunGameJob(roomId, viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((InitiateFunGameJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    GameViewModel viewModel = this.viewModel;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
      }
      // Surfaces an exception the suspended call resumed with, instead of treating it as a
      // Result2.
      ResultKt.throwOnFailure(value);
    } else {
      ResultKt.throwOnFailure(value);
      PrivateRoomService service = ProfileServiceHolder.getService();
      FunGamePlayType playType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
      this.label = 1;
      // The job calls removeMember with the guess play type and the room id. label is already 1,
      // so a suspended call resumes below.
      value = service.removeMember(playType, roomId, this);
      if (value == coroutineSuspended) return coroutineSuspended;
    }

    Result2 result = (Result2) value;
    if (result instanceof Success) {
      Success success = (Success) result;

      String defaultTag = Logger2.defaultTag;
      // Log tags and messages are kept in rotated pieces and reassembled at runtime.
      String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
      StringHelper.logRotated("itiateFunGame onSuccessin", 23, 25, "itiateFunGame onSuccessin".substring(0, 23), tag);
      // Posted rather than set, so the value reaches observers on the main thread.
      viewModel.initiateResult.postValue(Boolean.TRUE);
    }

    if (result instanceof Failure) {
      Failure failure = (Failure) result;

      Throwable error = failure.error;
      if (!(error instanceof CancellationException)) {
        // False is posted before the error is logged. A cancellation skips both the post and the
        // log, so initiateResult keeps its previous value.
        viewModel.initiateResult.postValue(Boolean.FALSE);
        String defaultTag = Logger2.defaultTag;
        String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendRotated("itiateFunGame onFailure: in", 25, 27, "itiateFunGame onFailure: in".substring(0, 25), stringBuilder);
        ConfigHelper.logError(error, stringBuilder, tag);
      }
    }

    // Runs for success and failure alike, including cancellation, after the branches above.
    CallSession.INSTANCE.reportNetException(result);
    return Unit.INSTANCE;
  }
}
