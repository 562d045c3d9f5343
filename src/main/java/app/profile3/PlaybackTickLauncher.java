/*
 * Switches to the main dispatcher and runs PlaybackPositionUpdater there, so the player and the
 * description view are read and written on main. PlaybackTickTask launches one of these on each
 * timer tick. invokeSuspend has two steps: step 0 starts withContext and step 1 resumes after it.
 */
package app.profile3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PlaybackTickLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before withContext starts, 1 after it suspended.
     */
    public int step;
    public final PreviewVideoFragment screen;

    public PlaybackTickLauncher(PreviewVideoFragment screen, Continuation<? super PlaybackTickLauncher> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PlaybackTickLauncher(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaybackTickLauncher) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure(p1);
            // The null completion is never used, because withContext calls invoke, which creates a
            // new instance bound to its own continuation.
            PlaybackPositionUpdater updater = new PlaybackPositionUpdater(this.screen, null);
            // Set before withContext so that a suspended call resumes into the i != 1 check as
            // step 1.
            this.step = 1;
            if (BuildersKt.withContext(Dispatchers.getMain(), updater, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            // Any other step value is a resume in a state this object never sets.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        } else {
            // After the main-thread update only a failure needs surfacing.
            ResultKt.throwOnFailure(p1);
        }
        return Unit.INSTANCE;
    }
}
