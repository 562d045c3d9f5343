/*
 * Sends PendingTasks through an interceptor chain and acts as a coroutine scope backed by
 * SenderScope's shared scope. The constructor creates a named thread running a SenderLoop but does
 * not start it. send builds a fresh chain from the entries in pendingTasks followed by a
 * QuestInterceptor. It registers a SessionEntry under the task id while the request is in flight,
 * and runs the chain as a resumable suspend function whose state lives in a SendContinuation.
 */
package app.sync;

import app.worker.SenderLoop;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.net6.ServerResponse;
import app.net6.HttpRequest;

import app.quest.QuestInterceptor;
import app.quest.RequestInterceptorChain;

import app.netstat.SessionRegistry;
import app.netstat.SessionEntry;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

public final class TaskSender implements CoroutineScope {
    public final CoroutineScope scope;

    /**
     * Its elements are added to every chain, ahead of the QuestInterceptor.
     */
    public final ArrayList pendingTasks;
    public final PriorityBlockingQueue<PendingTask> queue;
    public final Thread senderThread;

    public TaskSender(PriorityBlockingQueue<PendingTask> queue) {
        this.queue = queue;
        this.scope = SenderScope.scope;

        SenderLoop loop = new SenderLoop(this, 8);
        // The thread name is a literal rotated so its last two characters come first.
        this.senderThread = new Thread(loop, "nd_task_threadse".substring(14, 16).concat("nd_task_threadse".substring(0, 14)));
        this.pendingTasks = new ArrayList();
    }

    public static final Object send(TaskSender sender, PendingTask task, Continuation continuation) {
        SendContinuation sc;
        // A continuation is reused only when invokeSuspend has flagged it with the high bit; any
        // other continuation is wrapped, so the caller's own state is left alone.
        if (continuation instanceof SendContinuation) {
            sc = (SendContinuation) continuation;
            if ((sc.label & Integer.MIN_VALUE) != 0) {
                // Clears the high bit and keeps the saved label: for example, 1 | 0x80000000
                // becomes 1.
                sc.label = sc.label - Integer.MIN_VALUE;
            } else {
                sc = new SendContinuation(sender, continuation);
            }
        } else {
            sc = new SendContinuation(sender, continuation);
        }

        Object result = sc.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (sc.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ArrayList interceptors = new ArrayList();
                // A new list is built on each call, so the QuestInterceptor added next never
                // accumulates in pendingTasks.
                CollectionsKt.addAll(interceptors, sender.pendingTasks);
                interceptors.add(new QuestInterceptor());

                HttpRequest request = task.getRequest();
                long taskId = task.getTaskId();
                RequestInterceptorChain chain = new RequestInterceptorChain(taskId, interceptors, 0, request);

                // The entry lives while the request is in flight and is removed both on a response
                // and when the chain throws.
                SessionRegistry.entries.put(Long.valueOf(taskId), new SessionEntry());

                sc.task = task;
                // Set before handle runs, so a later resume enters case 1.
                sc.label = 1;
                try {
                    result = chain.handle(request, sc);
                } catch (Throwable e) {
                    SessionRegistry.entries.remove(Long.valueOf(taskId));
                    throw e;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Restores the task saved before suspending, because the resume path passes null
                // for it.
                task = sc.task;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable e) {
                    SessionRegistry.entries.remove(Long.valueOf(task.getTaskId()));
                    throw e;
                }
                break;
            default:
                String msg = "ca".concat("ll to 'resume' before 'invoke' with coroutine");
                throw new IllegalStateException(msg);
        }

        ServerResponse response = (ServerResponse) result;
        // Removal here happens when a response comes back. A throw from the chain skips this line.
        SessionRegistry.entries.remove(Long.valueOf(task.getTaskId()));
        return response;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
