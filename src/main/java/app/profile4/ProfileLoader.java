/*
 * Loads a persisted profile once on a background IO task and lets other threads block until it is
 * ready. startLoad records the listener and schedules an ActionTask whose job wraps this loader.
 * perform runs the subclass's onProfileLoaded under loadLock and then opens loadedLatch.
 * ActionTask calls run after the job completes, and run launches a session on the recorded
 * listener. awaitLoaded must follow startLoad and waits at most five seconds.
 */
package app.profile4;

import android.content.Context;
import android.os.Handler;

import com.kochava.core.profile.internal.ProfileLoadException;

import app.task4.ActionTask;
import app.task4.JobPolicy;
import app.task4.TaskAction;

import app.tracking3.Tracker;

import dispatch.Dispatcher2;
import dispatch.Listener;
import dispatch.ThreadHub;

import jobs.TaskJob;
import jobs.TaskJobAction;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ProfileLoader
        implements TaskJobAction, TaskAction {

    //
    // Injections
    //

    public final Context context;
    /**
     * Must be a Dispatcher2, because startLoad casts it to reach the thread hub and to host the
     * task.
     */
    public final Listener storage;

    //
    // Internal
    //

    public final Object loadLock = new Object();
    public final Object stateLock = new Object();
    /**
     * Counted down once, after onProfileLoaded returns; isLoaded treats a count of zero as loaded.
     */
    public final CountDownLatch loadedLatch = new CountDownLatch(1);
    public volatile boolean loadStarted = false;
    public volatile ProfileState listener = null;

    public ProfileLoader(final Context context, final Listener storage) {

        super();

        this.context = context;
        this.storage = storage;
    }

    public abstract void onProfileLoaded();

    ////////////////////////////////////////
    // Load methods

    public final boolean isLoaded() {
        synchronized (stateLock) {
            return loadedLatch.getCount() == 0;
        }
    }

    /**
     * If the profile is not yet loaded, loading must already have started; otherwise this throws
     * at once instead of waiting.
     */
    public final void awaitLoaded()
            throws ProfileLoadException {

        if (isLoaded()) {
            return;
        }
        synchronized (stateLock) {
            if (!loadStarted) {
                throw new ProfileLoadException("iled to load persisted profile. attempted access before loading.Fa".substring(64, 66) + "iled to load persisted profile. attempted access before loading.Fa".substring(0, 64));
            }
        }
        try {
            // A timeout or an interruption becomes ProfileLoadException, so callers handle only
            // one failure type.
            if (!loadedLatch.await(5000, TimeUnit.MILLISECONDS)) {
                throw new ProfileLoadException("iled to load persisted profile, timed out.Fa".substring(42, 44) + "iled to load persisted profile, timed out.Fa".substring(0, 42));
            }
        } catch (final InterruptedException e) {
            throw new ProfileLoadException(e);
        }
    }

    /**
     * Only the first call starts loading; later calls return without effect.
     */
    public final void startLoad(final ProfileState listener) {
        synchronized (stateLock) {
            if (loadStarted) {
                return;
            }
            loadStarted = true;
            this.listener = listener;
        }
        // With the IO policy, ActionTask submits the job to the shared executor rather than
        // posting it to a handler.
        final Dispatcher2 dispatcher = (Dispatcher2) storage;
        final ThreadHub threadHub = dispatcher.threadHub;
        final Handler workHandler = threadHub.workHandler;
        final Handler mainHandler = threadHub.mainHandler;
        final ExecutorService executor = ThreadHub.getExecutor();
        new ActionTask(workHandler, mainHandler, executor, JobPolicy.IO, dispatcher, new TaskJob<>(this), this)
                .schedule(0L);
    }

    ////////////////////////////////////////
    // TaskJobAction

    @Override
    public final void perform() {
        synchronized (loadLock) {
            onProfileLoaded();
        }
        // The latch opens only after onProfileLoaded finishes; if that method throws, the latch
        // stays closed and awaitLoaded times out.
        synchronized (stateLock) {
            loadedLatch.countDown();
        }
    }

    ////////////////////////////////////////
    // TaskAction

    @Override
    public final void run() {
        final ProfileState profileListener;
        synchronized (stateLock) {
            profileListener = listener;
        }
        // A non-null listener must be a Tracker, because it is cast before the session is
        // launched.
        if (profileListener != null) {
            ((Tracker) profileListener).launchSession();
        }
    }
}
