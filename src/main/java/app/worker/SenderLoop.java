package app.worker;

import app.sync.PendingTask;
import app.sync.SendJob;
import app.sync.TaskSender;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The body of a TaskSender's sender thread: it takes the queued tasks one at a time (the queue
 * hands out the lowest priority value first), waiting while the queue is empty, and launches each
 * as a SendJob in the sender's scope, so a slow request does not hold up the next one. The kind
 * is the number that the sender gives it; the loop ends when the thread is interrupted.
 */
public final class SenderLoop implements Runnable {
    public final TaskSender sender;
    public final int kind;

    public SenderLoop(TaskSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            PendingTask task;
            try {
                task = this.sender.queue.take();
            } catch (InterruptedException e) {
                return;
            }
            BuildersKt.launch(this.sender, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendJob(this.sender, task, null));
        }
    }
}
