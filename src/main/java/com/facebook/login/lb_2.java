package com.facebook.login;

import java.util.concurrent.Callable;

import app.job2.AbstractJob;
import app.job2.JobParams;
import app.job2.JobStatus;
import app.job2.SimpleJobResult;

/**
 * A shrinker lambda class that landed in a library package: the timer step of a job's async
 * wait (kind 2). When it fires, the job resumes with a timed-out async result, provided it is
 * still waiting on the async call.
 */
public final class lb_2 implements Callable<Object> {
    public final AbstractJob job;
    public final int kind;

    public lb_2(AbstractJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object call() {
        job.transitionTo(new SimpleJobResult(JobParams.ResumeAsyncTimeOut, null, -1L), JobStatus.RunningAsync);
        return null;
    }
}
