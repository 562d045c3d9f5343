/*
 * Runs work on a shared background thread and keeps one list of pending tasks per job policy,
 * starting the tasks that report themselves queued. Callers post runnables, which are wrapped in
 * an EventChannel that carries this dispatcher and sent to the work handler of a ThreadHub. Adding
 * or removing a task edits its policy's list under the lock and then calls runReady. runReady
 * collects the startable tasks under the lock and starts them after releasing it. Uncaught errors
 * are passed to the registered handlers.
 */
package dispatch;

import app.callbacks.EventChannel;

import app.player.util.VideoUtils;

import jobs.TaskJob;
import app.task4.ActionTask;
import app.task4.JobPolicy;
import app.task4.Task2;
import app.task4.TaskHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Dispatcher2 implements Listener, TaskHost {
    /**
     * Holds UncaughtHandler objects. notifyUncaught reads them through VideoUtils.copyList.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    /**
     * Maps every JobPolicy constant to its list of pending tasks. It is guarded by lock and filled
     * in the constructor, so a lookup for any policy constant finds a list.
     */
    public final HashMap pendingByType = new HashMap();
    public final ThreadHub threadHub = new ThreadHub();
    public final Object lock = new Object();

    public Dispatcher2() {
        synchronized (this.lock) {
            for (JobPolicy jobPolicy : JobPolicy.values()) {
                this.pendingByType.put(jobPolicy, new ArrayList());
            }
        }
    }

    /**
     * The runnable runs on the HandlerThread that all ThreadHub instances share, not on the
     * caller's thread.
     */
    public final void post(Runnable runnable) {
        this.threadHub.workHandler.post(wrap(runnable));
    }

    public final EventChannel wrap(Runnable runnable) {
        return new EventChannel(6, this, runnable);
    }

    /**
     * A task whose threadType has no list is ignored. runReady still runs, so the call also starts
     * any other tasks that are waiting.
     */
    public final void addTask(ActionTask job) {
        synchronized (this.lock) {
            List list = (List) this.pendingByType.get(job.threadType);
            if (list != null) {
                list.add(job);
            }
        }
        runReady();
    }

    /**
     * Removing a task can make the next task the first in an ordered policy's list, and the
     * runReady that follows then starts it.
     */
    public final void removeTask(ActionTask job) {
        synchronized (this.lock) {
            List list = (List) this.pendingByType.get(job.threadType);
            if (list != null) {
                list.remove(job);
            }
        }
        runReady();
    }

    /**
     * The new task is not added to any pending list here. It gets the worker and main handlers,
     * the shared executor and this dispatcher as its host.
     */
    public final ActionTask createTask(JobPolicy jobPolicy, TaskJob taskSpec) {
        ThreadHub threadHub = this.threadHub;
        return new ActionTask(threadHub.workHandler, threadHub.mainHandler, ThreadHub.getExecutor(), jobPolicy, this, taskSpec, null);
    }

    /**
     * start() runs after the lock is released, so work a task does when it starts never holds the
     * lock. Example: an ordered policy with pending [A not queued, B queued] yields nothing, while
     * an unordered policy yields B.
     */
    public final void runReady() {
        List arrayList = new ArrayList();
        synchronized (this.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) this.pendingByType.entrySet()) {
                JobPolicy jobPolicy = (JobPolicy) entry.getKey();
                for (Task2 jobEntry : (List<Task2>) entry.getValue()) {
                    if (jobEntry.isQueued()) {
                        arrayList.add(jobEntry);
                    }
                    // ordered policies only look at the first pending job
                    if (jobPolicy.ordered) {
                        break;
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Task2) it.next()).start();
        }
    }

    /**
     * A Throwable from any handler ends the loop silently, so later handlers do not see that
     * error.
     */
    public final void notifyUncaught(Thread thread, Throwable th) {
        List copyList = VideoUtils.copyList(this.listeners);
        if (copyList.isEmpty()) {
            return;
        }
        try {
            Iterator it = copyList.iterator();
            while (it.hasNext()) {
                ((UncaughtHandler) it.next()).onUncaught(thread, th);
            }
        } catch (Throwable ignored) {
        }
    }
}
