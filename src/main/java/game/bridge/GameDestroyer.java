package game.bridge;


import basics.ResultChecks;
import basics.UnitValue;

import com.jalsazo.lib.game.model.NetworkCallback;
import com.jalsazo.lib.game.model.bridge.CallBackEntity;

import continuations.SuspendContinuation;

import coroutines.AsyncJob;
import coroutines.DispatcherSet;
import coroutines.ScopeFactory;
import coroutines.TaskBuilders;
import coroutines.TimeoutRunner;

import functions.Lambda1;
import functions.Lambda2;

import intrinsics.SuspendMarker;

import lambdas.SuspendBlock;

import app.flags.AppHelpers;

/**
 * Destroys the game with a 500 ms cap, then releases the view, network callback and context, and
 * reports the result or a timeout entity.
 */
public final class GameDestroyer extends SuspendBlock implements Lambda2 {
    public int label;
    public final H5GameController controller;
    public final String spaceId;
    public final Lambda1<CallBackEntity, UnitValue> onResult;

    public GameDestroyer(H5GameController h5GameController, String str, Lambda1<? super CallBackEntity, UnitValue> function1, SuspendContinuation<? super GameDestroyer> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.controller = h5GameController;
        this.spaceId = str;
        this.onResult = (Lambda1<CallBackEntity, UnitValue>) function1;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        H5GameController h5GameController = this.controller;
        String str = this.spaceId;
        Lambda1<CallBackEntity, UnitValue> function1 = this.onResult;
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new GameDestroyer(h5GameController, str, function1, (SuspendContinuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GameDestroyer) create(scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        H5GameController h5GameController = this.controller;
        // label 0 starts the timed wait; label 1 resumes with its result; other labels mean an
        // illegal resume.
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                this.label = 1;
                AsyncJob task = TaskBuilders.async(ScopeFactory.create(DispatcherSet.io), null, new H5DestroyGame(h5GameController, null), 3);
                // A null result here is treated as the timeout case further down.
                obj = TimeoutRunner.runWithTimeout(500L, new CallbackAwaiter(task, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                break;
            default:
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        // Cleanup below runs whether or not destroy finished in time.
        CallBackEntity resultJson = (CallBackEntity) obj;
        NetworkCallback networkCallback = h5GameController.networkCallback;
        if (networkCallback != null) {
            AppHelpers.unregisterNetworkCallback(h5GameController.context, networkCallback);
        }
        h5GameController.gameView.release();
        // Clearing the context makes the controller unusable afterwards; it is not rebuilt.
        h5GameController.context = null;
        androidx.transition.GarveFenHelper.updateSubscription(this.spaceId, String.valueOf(h5GameController.startTime), false, false);
        Lambda1<CallBackEntity, UnitValue> function1 = this.onResult;
        if (resultJson != null) {
            if (function1 != null) {
                function1.invoke(resultJson);
            }
        } else if (function1 != null) {
            // The stored text is rotated; this split rebuilds the timeout message.
            String s1 = "stroy game timeout.de".substring(0, 19);
            String s2 = "stroy game timeout.de".substring(19, 21).concat(s1);
            function1.invoke(new CallBackEntity(-1, s2, this.spaceId, System.currentTimeMillis(), null));
        }
        return UnitValue.INSTANCE;
    }
}
