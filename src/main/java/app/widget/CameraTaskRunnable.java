package app.widget;


import app.callbacks.BaseCallFragment;
import app.callbacks.MultiCallback;

import app.common.util.AuditScene;

import app.dispatch.LazyValue;

import app.futures.FutureUtils;

import jobs.JobScheduler;

import app.live.config.WalletJsBridge;


import app.platform.PlatformUtils;


import app.reward.ListAppender;


import app.config13.Logger2;

import app.job2.Job;


import com.google.common.util.concurrent.ListenableFuture;
import com.netease.nimlib.net.download.core.d;
import com.netease.nimlib.net.download.core.e;


/**
 * Runs one of several tasks chosen by kind; target and argument must be the types that kind casts
 * them to.
 */
public final class CameraTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    private final void shutdownCamera() {
        BaseCallFragment baseCallFragment = (BaseCallFragment) this.target;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument;
        ListenableFuture future;
        // The state is read and changed under the lock, so concurrent shutdown calls see a single
        // transition.
        synchronized (baseCallFragment.lock) {
            // Pending retries are cancelled so none of them runs once shutdown has begun.
            baseCallFragment.handler.removeCallbacksAndMessages("retry_token");
            switch (baseCallFragment.state) {
                // If the camera was never initialised, shutdown completes immediately with a null
                // result.
                case UNINITIALIZED:
                    baseCallFragment.state = BaseCallFragment.State.SHUTDOWN;
                    future = FutureUtils.immediate(null);
                    break;
                case INITIALIZING:
                    // Shutting down during initialisation is rejected, and the exception
                    // propagates out of run.
                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                case INITIALIZED:
                    baseCallFragment.state = BaseCallFragment.State.SHUTDOWN;
                    // The future is stored so that later shutdown calls reuse it.
                    baseCallFragment.shutdownFuture = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new MultiCallback(baseCallFragment, 0));
                    future = baseCallFragment.shutdownFuture;
                    break;
                default:
                    // Any other state reuses the stored future, so repeated calls all complete
                    // together.
                    future = baseCallFragment.shutdownFuture;
                    break;
            }
        }
        // Completes the caller's completer from the future, outside the lock.
        FutureUtils.propagate(true, future, completer, PlatformUtils.getSharedInstance());
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActivityRef) obj).addObserverForBackInvoker((ActivityChecks) this.argument);
                return;
            case 1:
                LazyValue lazyValue = (LazyValue) obj;
                AuditScene auditScene = (AuditScene) this.argument;
                LazyValue.Observers observers = lazyValue.observers;
                // The scene is removed from both sets, so it receives neither current nor queued
                // notifications.
                observers.active.remove(auditScene);
                observers.pending.remove(auditScene);
                return;
            case 2:
                shutdownCamera();
                return;
            case 5:
                JobScheduler jobScheduler = (JobScheduler) obj;
                Job job = (Job) this.argument;
                synchronized (jobScheduler.lock) {
                    jobScheduler.addJob(job);
                    // The job is always recorded; attaching it and updating state happen only
                    // after the scheduler has started.
                    if (!jobScheduler.started) {
                        return;
                    }
                    job.attach(jobScheduler.host);
                }
                // These updates run outside the lock.
                jobScheduler.updateState();
                jobScheduler.dispatchChanges();
                return;
            case 6:
                d.g((d) obj, (e) this.argument);
                return;
            default:
                WalletJsBridge walletJsBridge = (WalletJsBridge) obj;
                String str2 = (String) this.argument;
                // The URL is loaded first and then logged.
                walletJsBridge.webView.loadUrl(str2);
                String logTag = Logger2.logTag;
                Logger2.logDebug(walletJsBridge.walletChannelName, ListAppender.buildMessage("wa", "lletUpdate\uff1astr=", new StringBuilder(), str2));
                return;
        }
    }
}
