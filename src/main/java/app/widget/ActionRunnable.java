package app.widget;

import app.task4.ActionTask;
import jobs.JobScheduler;
import dispatch.Dispatcher2;

/**
 * Runs one of several unrelated tasks chosen by kind; target must be the type that kind casts it
 * to.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                JobScheduler jobScheduler = (JobScheduler) obj;
                // Only the started check holds the lock; the updates below run without it.
                synchronized (jobScheduler.lock) {
                    if (!jobScheduler.started) {
                        return;
                    }
                }
                jobScheduler.notifyTasks();
                jobScheduler.processPending();
                jobScheduler.startReadyJobs();
                return;
            case 7:
                ActionTask actionTask = (ActionTask) obj;
                ((Dispatcher2) actionTask.host).addTask(actionTask);
                return;
            default:
                return;
        }
    }
}
