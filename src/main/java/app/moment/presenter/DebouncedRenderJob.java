/*
 * Collects the presenter's eventFlow through a 600 ms debounce and passes each item that survives
 * to a PlaybackItemCollector bound to the same presenter. The label field is the resume point: 0
 * starts the collection, and 1 means a suspended collection has finished. create builds a fresh
 * instance for each launch, and invoke runs that instance with Unit as its first result.
 */
package app.moment.presenter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class DebouncedRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, 1 once collection has started. Any other value reaches
     * the default branch and throws.
     */
    public int label;
    public final SquareVideoPresenter controller;

    public DebouncedRenderJob(SquareVideoPresenter controller, Continuation<? super DebouncedRenderJob> powerSnapshotV25) {
        super(2, (Continuation) powerSnapshotV25);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> powerSnapshotV25) {
        return (Continuation<Unit>) (Continuation) new DebouncedRenderJob(controller, (Continuation) powerSnapshotV25);
    }

    @Override
    public final Object invoke(Object value, Object additionalData) {
        return ((DebouncedRenderJob) (Object) create((CoroutineScope) value, (Continuation) additionalData))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object additionalData = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            // Reached only when label is neither 0 nor 1. Throws IllegalStateException with a
            // message built from the literal.
            default: {
                int textColor = 47 - (2 % 47);
                String value$iv = "ll to 'resume' before 'invoke' with coroutineca".substring(textColor, 47).concat(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(0, textColor));
                throw new IllegalStateException(value$iv);
            }
            case 0: {
                ResultKt.throwOnFailure(value);
                // Debounce passes on an event only after 600 ms go by with no newer event, so from
                // a quick burst only the last item reaches the collector.
                Flow debounceFlow = FlowKt.debounce(controller.eventFlow, 600L);
                final PlaybackItemCollector collector = new PlaybackItemCollector<>(controller);

                // label must be set before collect so that, if collect suspends, the next
                // invokeSuspend call resumes in case 1 and not in case 0.
                label = 1;
                boolean collectEvent = debounceFlow.collect(collector, this) == additionalData;

                // A COROUTINE_SUSPENDED result means the job parks here. Any other result means
                // the flow completed without suspending.
                if (collectEvent) {
                    return additionalData;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Resumed after collection ends. A failure carried in the result is rethrown here.
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
        }
    }
}
