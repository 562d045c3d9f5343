/*
 * Sends a room message through the RequestSender held in CacheHolder.cache. On success it pushes
 * the ChatMessage to ChatStateViewModel.chatMessages. ChatStateViewModel passes its roomType,
 * roomId, chatRoomId and message into gameFile, message, timestamp and callback, in that order. As
 * a coroutine state machine, label 0 calls sendRequest and may suspend, and label 1 resumes with
 * the Result2. Every result then goes to CallSession.reportNetException.
 */
package app.gameroom.viewmodel;

import app.config13.Logger2;

import app.dispatch.StringHelper;

import app.chat.ChatMessage;

import app.live.RoomType;

import app.storage5.CacheHolder;

import app.storage5.RequestSender;

import app.paging.Result2;

import app.paging.Success;

import app.paging.Failure;

import app.player.util.CallSession;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import text.StringDecoder;

import com.jalsazo.lib.wire.publish.NetException;

public final class SendRoomMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;

  public final RoomType gameFile;

  public final String message;

  public final long timestamp;

  /**
   * The message object handed to sendRequest and, once the send succeeds, posted to chatMessages.
   */
  public final ChatMessage callback;

  public final ChatStateViewModel chatViewModel;

  public SendRoomMessageJob(
      RoomType gameFile,
      String message,
      long timestamp,
      ChatMessage callback,
      ChatStateViewModel chatViewModel,
      Continuation<? super SendRoomMessageJob> continuation) {
    super(2, (Continuation) continuation);
    this.gameFile = gameFile;
    this.message = message;
    this.timestamp = timestamp;
    this.callback = callback;
    this.chatViewModel = chatViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Each launch gets a new job with the same five arguments, starting at label 0.
    return (Continuation<Unit>) (Continuation) new SendRoomMessageJob(gameFile, message, timestamp, callback, chatViewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SendRoomMessageJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
      }
      // Rethrows a failure delivered on resume, so only Result2 values are handled below.
      ResultKt.throwOnFailure(value);
    } else {
      ResultKt.throwOnFailure(value);
      RequestSender requestSender = CacheHolder.cache.getValue();
      RoomType gameFile = this.gameFile;
      String message = this.message;
      long timestamp = this.timestamp;
      ChatMessage chatMessage = callback;
      // Set before sending, so a suspended request resumes into the result handling with label 1.
      this.label = 1;
      value = requestSender.sendRequest(gameFile, message, timestamp, chatMessage, this);
      if (value == coroutineSuspended) return coroutineSuspended;
    }

    Result2 result = (Result2) value;
    if (result instanceof Success) {
      Success success = (Success) result;

      String text = (String) success.value;
      // The posted value is the callback message passed in, not the string the request returned.
      chatViewModel.chatMessages.postValue(callback);
      String defaultTag = Logger2.defaultTag;
      // Log tags and messages are kept in rotated pieces and reassembled at runtime.
      String tag = "omChatViewModelRo".substring(15, 17).concat("omChatViewModelRo".substring(0, 15));
      StringHelper.logRotated("ndRoomMessage onSuccessse", 23, 25, "ndRoomMessage onSuccessse".substring(0, 23), tag);
    }

    if (result instanceof Failure) {
      Failure failure = (Failure) result;

      Throwable error = failure.error;
      // Only NetException failures are logged, with their code and message. Other failures,
      // including cancellation, are neither logged nor posted.
      if (error instanceof NetException) {
        NetException netException = (NetException) error;

        String defaultTag = Logger2.defaultTag;
        String tag = StringDecoder.decode("omChatViewModelRo");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("ndRoomMessage onFailure: code=se"));
        stringBuilder.append(netException.getCode());
        stringBuilder.append(StringDecoder.decode("essage=,m"));
        stringBuilder.append(netException.getMessage());
        Logger2.logError(tag, stringBuilder.toString());
      }
    }

    // Runs after either branch, for every result of the request.
    CallSession.INSTANCE.reportNetException(result);
    return Unit.INSTANCE;
  }
}
