/*
 * Runs a guess-type fun-game request for one room through the private-room service and reports the
 * outcome to the game view model. invoke builds a fresh copy with create and runs invokeSuspend.
 * At label 0 that method sends the request; at label 1 it resumes with the result. On success, the
 * seat and the callback item are posted as a pair to pageResult. On a NetException failure, the
 * seat is posted with a null second value and the error code and message are logged. After either
 * branch, the result is passed to CallSession for exception reporting.
 */
package app.gameroom.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.chat.item.TextFlagItem;

import com.jalsazo.lib.wire.publish.NetException;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import decoding.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LogHelper;

import notify.FunGamePlayType;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import app.player.util.CallSession;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AcceptFunGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the request is sent, 1 once it has been issued;
     * any other value is rejected.
     */
    public int label;
    public final String roomId;
    public final GameViewModel viewModel;
    public final int seat;
    /**
     * Carried back unchanged as the second element of the success pair.
     */
    public final TextFlagItem callback;

    public AcceptFunGameCoroutine(String str, GameViewModel gameViewModel, int i, TextFlagItem textFlagItem, Continuation<? super AcceptFunGameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.roomId = str;
        this.viewModel = gameViewModel;
        this.seat = i;
        this.callback = textFlagItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all four captured values into a new instance bound to the given continuation, so
        // each launch starts with its own label at 0.
        return (Continuation<Unit>) (Continuation) new AcceptFunGameCoroutine(this.roomId, this.viewModel, this.seat, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast; the fresh instance is started with Unit as its first
        // resume value.
        return ((AcceptFunGameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A label other than 0 or 1 is an invalid resume state; the exception message is assembled
        // from two substrings of the literal.
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            // Resumed after suspension: this rethrows if the request ended with an exception,
            // otherwise obj already holds the result.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            FunGamePlayType funGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            // The label is set before the call so that, if sendRequest suspends, the later resume
            // enters the label 1 branch.
            this.label = 1;
            obj = service.sendRequest(funGamePlayType, this.roomId, this);
            // COROUTINE_SUSPENDED means the result will arrive later through resume; any other
            // value is the finished result and falls through.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        boolean z = result2 instanceof Success;
        int seat = this.seat;
        GameViewModel gameViewModel = this.viewModel;
        if (z) {
            MutableLiveData pageResult = gameViewModel.pageResult;
            Integer num = new Integer(seat);
            TextFlagItem callback = this.callback;
            // postValue may be called from any thread; observers receive the pair (seat,
            // callback).
            pageResult.postValue(new Pair<>(num, callback));
            String s = "ckScissorsGameViewModelRo".substring(0, 23);
            String tag = "ckScissorsGameViewModelRo".substring(23, 25).concat(s);
            LogHelper.logRotated("ceptFunGame onSuccessac", 21, 23, "ceptFunGame onSuccessac".substring(0, 21), tag);
        }
        // A Failure whose error is not a NetException is neither posted nor logged here.
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            if (exception instanceof NetException) {
                NetException netException = (NetException) exception;
                MutableLiveData pageResult = gameViewModel.pageResult;
                Integer num = new Integer(seat);
                // The null second element tells observers that this seat's accept failed on the
                // network, as opposed to the success pair.
                pageResult.postValue(new Pair<>(num, null));
                Logger2.logError(StringDecoder.decode("ckScissorsGameViewModelRo"),
                        StringDecoder.decode("ceptFunGame onNetError: code=ac") + netException.getCode() + StringDecoder.decode("essage= m") + netException.getMessage());
            }
        }
        // Reached for success and failure alike.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
