/*
 * Runnable pairing a target and an argument under an integer kind. Kind 5 adds a Job to a
 * JobScheduler. If the scheduler has started, it also initializes the job with the scheduler's
 * host and runs a scheduling pass. Any other kind loads a URL string into a WalletJsBridge's web
 * view and logs it under the bridge's channel name.
 */
package app.widget;


import jobs.JobScheduler;

import app.live.config.WalletJsBridge;

import app.reward.ListAppender;

import app.config13.Logger2;


import app.job2.Job;


public final class CameraTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                JobScheduler jobScheduler = (JobScheduler) obj;
                Job job = (Job) this.argument;
                // The job is added before the started check, so it is queued even when the
                // scheduler has not started. initialize runs inside the lock, while processPending
                // and startReadyJobs run after the lock is released.
                synchronized (jobScheduler.lock) {
                    jobScheduler.addPendingJob(job);
                    if (!jobScheduler.started) {
                        return;
                    }
                    job.initialize(jobScheduler.host);
                }
                jobScheduler.processPending();
                jobScheduler.startReadyJobs();
                return;
            default:
                WalletJsBridge walletJsBridge = (WalletJsBridge) obj;
                String str2 = (String) this.argument;
                walletJsBridge.webView.loadUrl(str2);
                String logTag = Logger2.logTag;
                Logger2.logDebug(walletJsBridge.walletChannelName, ListAppender.buildMessage("wa", "lletUpdate\uff1astr=", new StringBuilder(), str2));
                return;
        }
    }
}
