/*
 * Coroutine body that feeds a VideoWallAdapter's player events through a 600 ms debounce into a
 * VideoFlowCollector, which starts the actual playback. It follows the Kotlin suspend-lambda
 * shape: create builds a fresh copy bound to the same adapter, and invoke runs that copy.
 * invokeSuspend is a two-state machine driven by the stage field.
 */
package app.dordario;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DebouncedPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collection has started and may have suspended; any other
     * value throws.
     */
    public int stage;
    public final VideoWallAdapter player;

    public DebouncedPlayCoroutine(VideoWallAdapter videoTabPresenter, Continuation<? super DebouncedPlayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.player = videoTabPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DebouncedPlayCoroutine(this.player, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebouncedPlayCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // Resumed after collect suspended: a failed result is rethrown, otherwise the
            // coroutine finishes with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            VideoWallAdapter presenter = this.player;
            // Only the last item of a quick burst is played.
            Flow flow = FlowKt.debounce(presenter.playerEvents, 600L);
            VideoFlowCollector videoFlowCollector = new VideoFlowCollector<>(presenter);
            // The stage is set before collecting, so a resume after suspension takes the stage-1
            // branch.
            this.stage = 1;
            if (flow.collect(videoFlowCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
