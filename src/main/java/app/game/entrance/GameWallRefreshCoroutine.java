/*
 * Coroutine that waits 300 ms and then calls updateGameDialog on the game wall fragment. The state
 * field is 0 on the first entry and 1 on a resume after the delay. Any other value throws an
 * IllegalStateException. When delay completes without suspending, the update runs in the same
 * call. Otherwise it runs when the coroutine is resumed.
 */
package app.game.entrance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment;

public final class GameWallRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final GameWallFragment fragment;

    public GameWallRefreshCoroutine(GameWallFragment gameWallFragment, Continuation<? super GameWallRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = gameWallFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GameWallRefreshCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GameWallRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // % binds tighter than -, so split is 47 - (2 % 47) = 47 - 2 = 45. The message is
                // therefore sliced at the same index as in the other coroutines.
                int split = 47 - 2 % 47;
                String obj2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(obj2);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is advanced before delay is called, so a resume goes straight to the
            // dialog update.
            this.state = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GameWallFragment.Factory companion = GameWallFragment.Factory;
        // This call runs only after the 300 ms delay and runs once per launch.
        this.fragment.updateGameDialog();
        return Unit.INSTANCE;
    }
}
