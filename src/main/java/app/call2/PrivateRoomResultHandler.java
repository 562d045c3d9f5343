/*
 * Sends the set of matched ids to the private room service as a guess-game update for the
 * controller's current call, then logs the outcome. There is one suspending call: label 0 issues
 * it, and label 1 receives its result if the call suspended. A Success result only writes an info
 * log. A Failure is logged with its error unless it is a cancellation. Neither outcome changes
 * controller state.
 */
package app.call2;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import app.dispatch.LogHelper;

import app.flags.StringHelper;

import app.config13.Logger2;

import logging.ErrorLogger;

import notify.FunGamePlayType;
import notify.HandleFunGameParam;

import message.ListJoiner;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class PrivateRoomResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ids sent in the request; the set becomes a list in its iteration order.
     */
    public final Set<String> $allMatches;
    public int label;
    /**
     * Controller that supplies the current call info.
     */
    public final PrivateFingerGuessingGameController this$0;

    public PrivateRoomResultHandler(PrivateFingerGuessingGameController auditScene, Set<String> set, Continuation<? super PrivateRoomResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = auditScene;
        this.$allMatches = set;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomResultHandler(this.this$0, this.$allMatches, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PrivateRoomResultHandler) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the service call suspended and its Result2 now arrives as obj; any other
        // nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            FunGamePlayType playType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            PrivateRoomCallInfo callInfo = this.this$0.getCallInfo();
            // With no call info, String.valueOf turns the null into the text "null", so the room
            // id passed on is never a Java null.
            String roomId = String.valueOf(callInfo != null ? callInfo.getRoomCallId() : null);
            // The matches go in as the used question ids; the question id stays empty.
            HandleFunGameParam param = new HandleFunGameParam("", ListJoiner.toList((Iterable<String>) this.$allMatches), okio.ByteString.EMPTY);
            // The label is set before the call so that a suspended call resumes into the label-1
            // branch.
            this.label = 1;
            obj = service.updateSetting(playType, roomId, param, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both paths meet here with obj holding the service result; a result that is neither
        // Success nor Failure is passed over without logging.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            String logTag = Logger2.TAG;
            String prefix = "ivateFingerGuessingGameControllerPr".substring(0, 33);
            String tag = "ivateFingerGuessingGameControllerPr".substring(33, 35).concat(prefix);
            LogHelper.logSplit("portAlreadyQuestion handleFunGameResult onSuccessre", 49, 51,
                    "portAlreadyQuestion handleFunGameResult onSuccessre".substring(0, 49), tag);
        }
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            // A cancellation failure is dropped silently, since it reflects this coroutine being
            // stopped rather than a service error.
            if (!(exception instanceof CancellationException)) {
                String logTag = Logger2.TAG;
                String prefix = "ivateFingerGuessingGameControllerPr".substring(0, 33);
                String tag = "ivateFingerGuessingGameControllerPr".substring(33, 35).concat(prefix);
                StringBuilder builder = new StringBuilder();
                StringHelper.appendSplit("portAlreadyQuestion handleFunGameResult onFailure: re", 51, 53,
                        "portAlreadyQuestion handleFunGameResult onFailure: re".substring(0, 51), builder);
                ErrorLogger.log(exception, builder, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
