/*
 * Loads the room's guess question groups, using the ids now in GameViewModel.selectedIds as the
 * request keys. It then replaces the view model's question state with the answer. As a coroutine
 * state machine, label 0 calls fetchSettingsByKeys and may suspend, and label 1 resumes with its
 * Result2. A success updates winnerQuestions, selectedIds and winnerGroups and posts loadFinished
 * true. A failure posts loadFinished false, and logs the error unless it is a cancellation.
 */
package app.gameroom.viewmodel;

import app.domain.WinnerQuestionGroup;

import app.flags.StringAppender;

import app.config13.Logger2;

import app.paging.Result2;

import app.paging.Failure;

import app.paging.Success;

import app.privateroom.PrivateRoomService;

import app.privateroom.ProfileServiceHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import message.ListJoiner;

import unnamed.ConfigHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class LoadWinnerQuestionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;

  public final String roomId;

  public final GameViewModel viewModel;

  /**
   * Used only in the success log line; it does not change how the result is applied.
   */
  public final boolean isFirstPage;

  public LoadWinnerQuestionsJob(
      String roomId,
      GameViewModel viewModel,
      boolean isFirstPage,
      Continuation<? super LoadWinnerQuestionsJob> continuation) {
    super(2, (Continuation) continuation);
    this.roomId = roomId;
    this.viewModel = viewModel;
    this.isFirstPage = isFirstPage;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // A new job per launch carrying the same room id, view model and flag.
    return (Continuation<Unit>) (Continuation) new LoadWinnerQuestionsJob(roomId, viewModel, isFirstPage, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LoadWinnerQuestionsJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
      // Rethrows an exception that the suspended fetch resumed with.
      ResultKt.throwOnFailure(value);
    } else {
      ResultKt.throwOnFailure(value);
      PrivateRoomService service = ProfileServiceHolder.getService();
      // The selected ids from the last load or selection become the keys of this request. The set
      // is cleared only after the response arrives.
      List list = ListJoiner.toList(viewModel.selectedIds);
      this.label = 1;
      value = service.fetchSettingsByKeys(roomId, list, this);
      if (value == coroutineSuspended) return coroutineSuspended;
    }

    Result2 result = (Result2) value;
    if (result instanceof Success) {
      Success success = (Success) result;

      List questions = (List) success.value;
      String defaultTag = Logger2.defaultTag;
      // Log tags and messages are kept in rotated pieces and reassembled at runtime.
      String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
      StringBuilder stringBuilder = new StringBuilder();
      StringAppender.appendRotated("stWinnerQuestionGroup onSuccess replace=li", 40, 42,
          "stWinnerQuestionGroup onSuccess replace=li".substring(0, 40), stringBuilder);
      stringBuilder.append(isFirstPage);
      stringBuilder.append(' ');
      stringBuilder.append(questions);
      Logger2.logDebug(tag, stringBuilder.toString());
      // A null list leaves winnerQuestions, selectedIds and winnerGroups untouched, but
      // loadFinished is still posted true below.
      if (questions != null) {
        viewModel.winnerQuestions = questions;
        Set selectedIds = viewModel.selectedIds;
        // Clearing happens for any non-null list. For example, [g1, g2], where g1 holds texts A
        // and B, leaves selectedIds as {A, B} and posts g1's question list. An empty list leaves
        // selectedIds empty and winnerGroups unchanged. Only the first group feeds winnerGroups
        // and selectedIds; the full list is kept in winnerQuestions.
        selectedIds.clear();
        if (!questions.isEmpty()) {
          viewModel.winnerGroups.postValue(((WinnerQuestionGroup) questions.get(0)).getQuestionList());
          selectedIds.addAll(((WinnerQuestionGroup) questions.get(0)).getQuestionTexts());
        }
      }
      viewModel.loadFinished.postValue(Boolean.TRUE);
    }

    if (result instanceof Failure) {
      Failure failure = (Failure) result;

      Throwable error = failure.error;
      if (!(error instanceof CancellationException)) {
        String defaultTag = Logger2.defaultTag;
        String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat("ckScissorsGameViewModelRo".substring(0, 23));
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendRotated("stWinnerQuestionGroup onFailure: li", 33, 35,
            "stWinnerQuestionGroup onFailure: li".substring(0, 33), stringBuilder);
        ConfigHelper.logError(error, stringBuilder, tag);
      }
      // Posted even for a cancellation, so a waiting dialog can always close its loading
      // indicator.
      viewModel.loadFinished.postValue(Boolean.FALSE);
    }

    return Unit.INSTANCE;
  }
}
