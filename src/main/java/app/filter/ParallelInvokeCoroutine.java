/*
 * Fans a block out over a list and waits for all the results, as a Kotlin suspend lambda. On first
 * entry it starts one async job per item in the receiving scope, each an InvokeBlockCoroutine, and
 * then awaits the jobs in list order. Between suspensions it keeps the iterator over the jobs in
 * L$0, and label marks the resume point. It returns Unit after the last job completes; a failed
 * job's exception comes back through throwOnFailure on resume.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the block for every list item in its own job and awaits all of them in order.
 */
public final class ParallelInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope set by create until the jobs are started, and after that the
     * iterator over their Deferred handles.
     */
    private Object L$0;
    /**
     * 0 means not yet started and 1 means resuming after an await; any other value raises
     * IllegalStateException.
     */
    public int label;
    public final List<Object> $list;
    public final Function1<Object, Unit> $jobBlock;

    public ParallelInvokeCoroutine(List<Object> list, Function1<Object, Unit> function1, Continuation<? super ParallelInvokeCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$list = list;
        this.$jobBlock = function1;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ParallelInvokeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ParallelInvokeCoroutine parallelInvokeCoroutine = new ParallelInvokeCoroutine(this.$list, this.$jobBlock, (Continuation) continuation2);
        // The receiver scope is kept so that invokeSuspend can start the child jobs in it.
        parallelInvokeCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) parallelInvokeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator it;
        Object objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // the message is stored rotated by two characters
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
            }
            // On resume this restores the saved iterator. The Deferred just awaited was already
            // taken from it, so the loop continues with the next job.
            it = (Iterator) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            List<Object> list = this.$list;
            Function1<Object, Unit> function1 = this.$jobBlock;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<Object> it2 = list.iterator();
            while (it2.hasNext()) {
                // Every job is started before any is awaited, so the jobs can run concurrently in
                // the scope's context with default start.
                arrayList.add(BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeBlockCoroutine(function1, it2.next(), null)));
            }
            it = arrayList.iterator();
        }
        // resumes here after each awaited job
        while (it.hasNext()) {
            Deferred deferred2 = (Deferred) it.next();
            this.L$0 = it;
            this.label = 1;
            // If a job has already finished, await returns without suspending and the loop moves
            // on. Otherwise the suspend marker is returned and execution later resumes at label 1.
            // Example: with three items where only the first is still running, it suspends once,
            // then takes the other two directly.
            if (deferred2.await(this) == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        }
        // An empty list starts no jobs and reaches this point immediately.
        return Unit.INSTANCE;
    }
}
