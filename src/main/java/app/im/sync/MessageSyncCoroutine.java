/*
 * Connects the message flow to the pending queue and its flush, as one long-running coroutine.
 * Every value of NimMessageCache.messageFlow is queued by MessageCacheWriter, and once the flow
 * has been quiet for 500 ms, MessageBatchCollector drains and handles everything queued so far. A
 * shared flow never completes, so collect returns only by throwing, for example on cancellation;
 * case 1 then rethrows that failure.
 */
package app.im.sync;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Dispatchers;

public final class MessageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public MessageSyncCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MessageSyncCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageSyncCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Queue every incoming message, then flush the queue once the flow has been quiet for 500 ms
                Flow flow = FlowKt.debounce(FlowKt.flowOn(FlowKt.onEach(
                        (MutableSharedFlow) NimMessageCache.messageFlow.getValue(), new MessageCacheWriter(2, null)),
                        Dispatchers.getIO()), 500L);
                // flowOn sits after onEach, so queueing runs on Dispatchers.IO while debounce and
                // the collector run in this coroutine's context. Messages at 0, 200 and 400 ms are
                // all queued at once, and a single emission at 900 ms flushes all three.
                MessageBatchCollector collector = MessageBatchCollector.instance;
                // The label is set before collect, so a suspended collect resumes in case 1.
                this.label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label is an invalid resume and raises IllegalStateException.
            default:
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
