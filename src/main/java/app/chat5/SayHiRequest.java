/*
 * Coroutine that greets the view model's target user and reports progress as SayHiEvent values on
 * the view model's event flow. It emits Started, calls the greeting endpoint, and then branches on
 * the outcome. Success emits Succeeded, sends a greeting IM message with the returned content,
 * posts an UpdateMsgPanelEvent and marks the view model as having said hi. A non-success status 0
 * emits Ignored, another non-success status emits ServerError, and a thrown failure emits
 * NetworkError. Every emit and the request can suspend, so invokeSuspend is a state machine over
 * labels 0 to 6 that parks its locals in fields between steps.
 */
package app.chat5;

import app.user3.UserManager;

import app.api3.UserApi2;

import app.attachment.UpdateMsgPanelEvent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.call.GreetingSender;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.coroutines.Continuation;

import diagnostics.LogHelper;

import app.bus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.model.SayHiData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;

import channel.CallChannelValues;

public final class SayHiRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Multi-purpose slot. It holds the coroutine scope on entry, then the user id before the label
     * 1 to 3 suspensions, or the outcome before the label 4 to 6 suspensions.
     */
    private Object L$0;
    /**
     * These three fields hold the success-branch locals across the label-3 suspension, so the
     * greeting can still be sent after Succeeded is emitted.
     */
    public ChatScreenViewModel savedViewModel;
    public ApiResponse savedResponse;
    /**
     * Resume point; values 0 to 6 select the switch cases, and any other value throws.
     */
    public int label;
    public Object savedResult;
    public final ChatScreenViewModel this$0;

    public SayHiRequest(ChatScreenViewModel chatScreenViewModel, Continuation<? super SayHiRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SayHiRequest sayHiRequest = new SayHiRequest(this.this$0, (Continuation) continuation);
        // The scope passed to create is stored in L$0, where the label-0 step reads it.
        sayHiRequest.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sayHiRequest;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SayHiRequest) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ChatScreenViewModel viewModel = this.this$0;
        // Each label resumes one step of the suspended request
        reportNetworkError: {
            Object outcome;
            checkFailure: {
                otherError: {
                    alreadySaidHi: {
                        ApiResponse response;
                        ChatScreenViewModel target;
                        String userId;
                        sendGreeting: {
                            handleOutcome: {
                                Throwable error;
                                requestFailed: {
                                    Object requestResult;
                                    responseReady: {
                                        switch (state) {
                                            case 0:
                                                {
                                                    // A failed resume value is rethrown before any work
                                                    // starts; this first check sits outside the try, so
                                                    // it is not turned into NetworkError.
                                                    ResultKt.throwOnFailure(obj);
                                                    CoroutineScope scope = (CoroutineScope) L$0;
                                                    userId = viewModel.getTargetUid();
                                                    // Without a target user there is nothing to greet,
                                                    // so the coroutine ends without emitting any event.
                                                    if (userId == null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    try {
                                                        MutableSharedFlow<Object> events = viewModel.getEventChannel();
                                                        SayHiEvent.Started started = SayHiEvent.Started.INSTANCE;
                                                        // The user id is saved in L$0 because locals do not
                                                        // survive a suspension; cases 1 to 3 read it back.
                                                        L$0 = userId;
                                                        this.label = 1;
                                                        if (events.emit(started, this) == marker) {
                                                            return marker;
                                                        }
                                                        // Leaving the switch falls through to the request
                                                        // block below. Case 1 reaches the same point once
                                                        // the Started emit resumes.
                                                        break;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break requestFailed;
                                                    }
                                                }
                                            case 1:
                                                userId = (String) L$0;
                                                try {
                                                    // A failure delivered on resume after Started is
                                                    // treated like a request failure and ends in
                                                    // NetworkError.
                                                    ResultKt.throwOnFailure(obj);
                                                    break;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break requestFailed;
                                                }
                                            case 2:
                                                userId = (String) L$0;
                                                try {
                                                    ResultKt.throwOnFailure(obj);
                                                    requestResult = obj;
                                                    // The request already completed while suspended, so
                                                    // its result skips the request block and goes
                                                    // straight to the response cast.
                                                    break responseReady;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break requestFailed;
                                                }
                                            case 3:
                                                response = this.savedResponse;
                                                target = this.savedViewModel;
                                                outcome = this.savedResult;
                                                userId = (String) L$0;
                                                ResultKt.throwOnFailure(obj);
                                                // Resumes after Succeeded was emitted, with the
                                                // saved response and view model restored, and
                                                // continues to sending the greeting.
                                                break sendGreeting;
                                            case 4:
                                                outcome = L$0;
                                                ResultKt.throwOnFailure(obj);
                                                // Resumes after Ignored was emitted and goes to that
                                                // branch's log line.
                                                break alreadySaidHi;
                                            case 5:
                                                outcome = L$0;
                                                ResultKt.throwOnFailure(obj);
                                                // Resumes after ServerError was emitted and goes to
                                                // that branch's log line.
                                                break otherError;
                                            case 6:
                                                ResultKt.throwOnFailure(obj);
                                                // Resumes after NetworkError was emitted and goes to
                                                // the final log line.
                                                break reportNetworkError;
                                            default:
                                                {
                                                    String head = "ll to 'resume' before 'invoke' with coroutineca"
                                                            .substring(0, 45);
                                                    String message = "ll to 'resume' before 'invoke' with coroutineca"
                                                            .substring(45, 47).concat(head);
                                                    throw new IllegalStateException(message);
                                                }
                                        }
                                        try {
                                            UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                                            String from = CallChannelValues.FromHome.getValue();
                                            UserInfo info = UserManager.getUserInfo2();
                                            // The flag is 0 only when user info exists and
                                            // neverPurchase() is true. If info is null, or
                                            // neverPurchase() is false, the inner value is 0 and
                                            // XOR with 1 gives 1.
                                            int purchased = (info != null && info.neverPurchase() ? 1 : 0) ^ 1;
                                            L$0 = userId;
                                            // The label is set before the call so a suspended
                                            // request resumes in case 2.
                                            this.label = 2;
                                            requestResult = userApi.sendGreeting(from, userId, purchased, this);
                                            if (requestResult == marker) {
                                                return marker;
                                            }
                                        } catch (Throwable e) {
                                            error = e;
                                            break requestFailed;
                                        }
                                    }
                                    try {
                                        // A result of the wrong type throws ClassCastException
                                        // here, which is caught and treated like any other request
                                        // failure.
                                        outcome = (ApiResponse) requestResult;
                                        break handleOutcome;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                // Throwables caught from labels 0 to 2 are wrapped here, so one
                                // check further down routes all of them to NetworkError.
                                outcome = new Result.Failure(error);
                            }
                            // A failure skips response handling and goes directly to the exception
                            // check that emits NetworkError.
                            if (outcome instanceof Result.Failure) {
                                break checkFailure;
                            }
                            response = (ApiResponse) outcome;
                            if (!response.isSuccess()) {
                                // Status 0 on a non-success response is handled apart from other
                                // errors: it emits Ignored and logs that the greeting was already
                                // sent.
                                if (response.getStatus() == 0) {
                                    MutableSharedFlow<Object> events = viewModel.getEventChannel();
                                    Ignored ignored = Ignored.INSTANCE;
                                    L$0 = outcome;
                                    this.label = 4;
                                    if (events.emit(ignored, this) == marker) {
                                        return marker;
                                    }
                                    break alreadySaidHi;
                                }
                                // Any other non-success status emits ServerError.
                                MutableSharedFlow<Object> events = viewModel.getEventChannel();
                                ServerError serverError = ServerError.INSTANCE;
                                L$0 = outcome;
                                this.label = 5;
                                if (events.emit(serverError, this) == marker) {
                                    return marker;
                                }
                                break otherError;
                            }
                            MutableSharedFlow<Object> events = viewModel.getEventChannel();
                            SayHiEvent.Succeeded succeeded = SayHiEvent.Succeeded.INSTANCE;
                            // The user id and the success locals are saved before the Succeeded
                            // emit, because the greeting is sent only after it resumes.
                            L$0 = userId;
                            this.savedResult = outcome;
                            this.savedViewModel = viewModel;
                            this.savedResponse = response;
                            this.label = 3;
                            if (events.emit(succeeded, this) == marker) {
                                return marker;
                            }
                            // This point is reached only when the emit did not suspend, so the
                            // view model is taken directly instead of from the saved field.
                            target = viewModel;
                        }
                        // The response data may be null; in that case, or when its content is
                        // null, an empty string is sent as the greeting text.
                        SayHiData data = (SayHiData) response.getData();
                        String content;
                        if (data != null) {
                            content = data.getContent();
                        } else {
                            content = null;
                        }
                        // Only a non-null message is posted to the event bus. setSaidHi below
                        // still runs when sending returns null.
                        IMMessage message = GreetingSender.sendGreeting(userId, content == null ? "" : content, CallChannelValues.FromSayHi);
                        if (message != null) {
                            EventBus.instance.post(new UpdateMsgPanelEvent(message, null));
                        }
                        target.setSaidHi(true);
                        String tag = Logger2.logTag;
                        String head = "atScreenViewModelCh".substring(0, 17);
                        String logName = "atScreenViewModelCh".substring(17, 19).concat(head);
                        // Each branch writes one log line through LogHelper, built from its
                        // message literal and two split indices, under the same logName.
                        LogHelper.logJoined("y hi successsa", 12, 14, "y hi successsa".substring(0, 12), logName);
                        break checkFailure;
                    }
                    String tag = Logger2.logTag;
                    String head = "atScreenViewModelCh".substring(0, 17);
                    String logName = "atScreenViewModelCh".substring(17, 19).concat(head);
                    LogHelper.logJoined("d already say hiha", 16, 18, "d already say hiha".substring(0, 16), logName);
                    break checkFailure;
                }
                String tag = Logger2.logTag;
                String head = "atScreenViewModelCh".substring(0, 17);
                String logName = "atScreenViewModelCh".substring(17, 19).concat(head);
                LogHelper.logJoined("y hi other errorsa", 16, 18, "y hi other errorsa".substring(0, 16), logName);
            }
            // Here outcome is either a handled ApiResponse, which ends the coroutine, or a
            // Result.Failure; only a failure with a non-null exception goes on to emit
            // NetworkError.
            if ((outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null) == null) {
                return Unit.INSTANCE;
            }
            MutableSharedFlow<Object> events = viewModel.getEventChannel();
            NetworkError networkError = new NetworkError();
            L$0 = outcome;
            // The saved success fields are cleared before the last suspension; no later step reads
            // them.
            this.savedResult = null;
            this.savedViewModel = null;
            this.savedResponse = null;
            this.label = 6;
            if (events.emit(networkError, this) == marker) {
                return marker;
            }
        }
        // Reached after the NetworkError emit, whether it completed at once or resumed through
        // label 6.
        String tag = Logger2.logTag;
        String head = "atScreenViewModelCh".substring(0, 17);
        String logName = "atScreenViewModelCh".substring(17, 19).concat(head);
        LogHelper.logJoined("y hi network errorsa", 18, 20, "y hi network errorsa".substring(0, 18), logName);
        return Unit.INSTANCE;
    }
}
