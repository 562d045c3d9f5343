/*
 * Tears down an H5GameController. It runs H5DestroyGame for the controller on an IO coroutine and
 * waits at most 500 ms for its CallBackEntity. It then unregisters the network callback, releases
 * the game view, clears the controller's context and updates the subscription for spaceId. This
 * cleanup runs whether or not the reply arrived in time. Last, onResult receives the reply, or a
 * CallBackEntity with code -1 built from spaceId and the current time when the wait yields null.
 */
package game.bridge;


import kotlin.ResultKt;
import kotlin.Unit;

import com.jalsazo.lib.game.model.NetworkCallback;
import com.jalsazo.lib.game.model.bridge.CallBackEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flags.NetworkCallbacks;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GameDestroyer extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final H5GameController controller;
    public final String spaceId;
    public final Function1<CallBackEntity, Unit> onResult;

    public GameDestroyer(H5GameController h5GameController, String str, Function1<? super CallBackEntity, Unit> function1, Continuation<? super GameDestroyer> continuation) {
        super(2, (Continuation) continuation);
        this.controller = h5GameController;
        this.spaceId = str;
        this.onResult = (Function1<CallBackEntity, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        H5GameController h5GameController = this.controller;
        String str = this.spaceId;
        Function1<CallBackEntity, Unit> function1 = this.onResult;
        return (Continuation<Unit>) (Continuation) new GameDestroyer(h5GameController, str, function1, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GameDestroyer) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        H5GameController h5GameController = this.controller;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set to 1 before the suspending call, so a resumed invocation enters
                // case 1 with the wait's result.
                this.label = 1;
                // The async job belongs to a new IO scope rather than to this coroutine, so a
                // timeout ends only the wait, not that job.
                Deferred task = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new H5DestroyGame(h5GameController));
                // withTimeoutOrNull returns null once 500 ms pass without a reply.
                obj = TimeoutKt.withTimeoutOrNull(500L, new CallbackAwaiter(task, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label is a state this machine never sets, so an IllegalStateException
                // is thrown.
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        // null here means either a timeout or a null reply; both take the -1 path below.
        CallBackEntity resultJson = (CallBackEntity) obj;
        // The callback is unregistered before context is cleared, because
        // unregisterNetworkCallback is passed that context.
        NetworkCallback networkCallback = h5GameController.networkCallback;
        if (networkCallback != null) {
            NetworkCallbacks.unregisterNetworkCallback(h5GameController.context, networkCallback);
        }
        h5GameController.gameView.release();
        h5GameController.context = null;
        androidx.transition.GarveFenHelper.updateSubscription(this.spaceId, String.valueOf(h5GameController.startTime), false, false);
        Function1<CallBackEntity, Unit> function1 = this.onResult;
        // When onResult is null, teardown still happens but nothing is notified.
        if (resultJson != null) {
            if (function1 != null) {
                function1.invoke(resultJson);
            }
        } else if (function1 != null) {
            String s1 = "stroy game timeout.de".substring(0, 19);
            String s2 = "stroy game timeout.de".substring(19, 21).concat(s1);
            function1.invoke(new CallBackEntity(-1, s2, this.spaceId, System.currentTimeMillis(), null));
        }
        return Unit.INSTANCE;
    }
}
