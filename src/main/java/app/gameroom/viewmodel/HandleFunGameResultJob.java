/*
 * Sends the chosen guess question, together with the ids now held in GameViewModel.selectedIds, to
 * the private room service as a fun-game update. It then reports the outcome through
 * funGameResult. It runs as a coroutine state machine: with label 0 it builds the request and
 * calls the service, which may suspend, and with label 1 it resumes with that call's result. A
 * success posts (true, question) and a failure other than cancellation posts (false, question). A
 * cancelled call posts nothing.
 */
package app.gameroom.viewmodel;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.config13.Logger2;

import app.paging.Result2;

import app.paging.Success;

import app.paging.Failure;

import app.privateroom.PrivateRoomService;

import app.privateroom.ProfileServiceHolder;

import app.domain.WinnerQuestion;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.ResultKt;

import message.ListJoiner;

import notify.FunGamePlayType;

import notify.HandleFunGameParam;

import unnamed.ConfigHelper;

import java.util.concurrent.CancellationException;

public final class HandleFunGameResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume state: 0 means the service call has not been made yet, and 1 means the job is resuming
   * with its result. Any other value makes invokeSuspend throw.
   */
  public int label;

  public final GameViewModel viewModel;

  public final String roomId;

  public final WinnerQuestion group;

  public HandleFunGameResultJob(
      GameViewModel viewModel,
      String roomId,
      WinnerQuestion group,
      Continuation<? super HandleFunGameResultJob> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.roomId = roomId;
    this.group = group;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Each launch gets a fresh copy carrying the same view model, room id and question, so label
    // starts at 0. The value argument is ignored.
    return (Continuation<Unit>) (Continuation) new HandleFunGameResultJob(viewModel, roomId, group, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Entry point used by launch: it builds the copy and runs its first step with Unit as the
    // resume value.
    return ((HandleFunGameResultJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    WinnerQuestion group = this.group;
    GameViewModel viewModel = this.viewModel;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
      }
      // Rethrows a failure the suspended call resumed with, so the code below only ever handles a
      // Result2 value.
      ResultKt.throwOnFailure(value);
    } else {
      ResultKt.throwOnFailure(value);
      String defaultTag = Logger2.defaultTag;
      // Log tags and messages are kept in rotated pieces and reassembled at runtime.
      String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
      StringBuilder stringBuilder = new StringBuilder();
      StringAppender.appendRotated("ndleFunGameResult alreadyIdSet=ha", 31, 33, "ndleFunGameResult alreadyIdSet=ha".substring(0, 31),
          stringBuilder);
      // Logs the selected ids as they are before the update is sent.
      Logger2.logDebug(tag, stringBuilder.append(viewModel.selectedIds).toString());
      PrivateRoomService service = ProfileServiceHolder.getService();
      FunGamePlayType playType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
      // The set is a LinkedHashSet, so the list keeps the order in which the ids were added.
      HandleFunGameParam param = new HandleFunGameParam(group.getMsgId(), ListJoiner.toList(viewModel.selectedIds), okio.ByteString.EMPTY);
      // Set before the call so that, if the call suspends, the next invokeSuspend takes the label
      // 1 branch and reads the result from value.
      this.label = 1;
      value = service.updateSetting(playType, roomId, param, this);
      // A non-suspended return carries the result directly and falls through to the same handling
      // below.
      if (value == coroutineSuspended) return coroutineSuspended;
    }

    Result2 result = (Result2) value;
    if (result instanceof Success) {
      Success success = (Success) result;

      String defaultTag = Logger2.defaultTag;
      String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
      StringHelper.logRotated("ndleFunGameResult onSuccessha", 27, 29, "ndleFunGameResult onSuccessha".substring(0, 27), tag);
      // The chosen question is sent back with the flag, so the observer knows which question was
      // accepted.
      viewModel.funGameResult.postValue(new Pair<>(Boolean.TRUE, group));
    }

    if (result instanceof Failure) {
      Failure failure = (Failure) result;

      Throwable error = failure.error;
      // A cancelled call, for example after the ViewModel is cleared, is neither logged nor
      // reported to funGameResult.
      if (!(error instanceof CancellationException)) {
        String defaultTag = Logger2.defaultTag;
        String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendRotated("ndleFunGameResult onFailure: ha", 29, 31, "ndleFunGameResult onFailure: ha".substring(0, 29),
            stringBuilder);
        ConfigHelper.logError(error, stringBuilder, tag);
        viewModel.funGameResult.postValue(new Pair<>(Boolean.FALSE, group));
      }
    }

    return Unit.INSTANCE;
  }
}
