/*
 * Kotlin coroutine block that runs a PingCoroutine for its DownloadTask on the IO dispatcher
 * through withContext and then returns Unit. invoke makes a fresh instance through create and
 * starts it. invokeSuspend is a two-state machine keyed by label: state 0 starts the work and
 * state 1 resumes after it.
 */
package app.config13;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 在IO调度器上执行下载任务的挂起块
 */
public final class DownloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadTask task;
    /**
     * This is the resume state: 0 before withContext is called and 1 once it has been issued.
     */
    public int label;

    public DownloadSuspendLambda(DownloadTask downloadTask, Continuation<? super DownloadSuspendLambda> continuation2) {
        super(2, (Continuation) continuation2);
        this.task = downloadTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DownloadSuspendLambda) (Object) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new DownloadSuspendLambda(task, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before withContext, so a resume after suspension enters the label 1
            // branch instead of starting the work again.
            label = 1;
            DownloadTask downloadTask = task;
            // This throws NullPointerException if task is null.
            downloadTask.getClass();
            Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PingCoroutine(downloadTask, null), this);
            // COROUTINE_SUSPENDED means the IO work is still pending; returning it lets the caller
            // resume this continuation later.
            if (withContext == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
        } else {
            // A failure passed in on resume is rethrown here; otherwise the block completes with
            // Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
