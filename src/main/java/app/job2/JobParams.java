package app.job2;

/**
 * What a job step asks for next: go on now, after a delay or once its dependencies are done,
 * resume from one of those waits, finish, or the step timed out.
 */
public enum JobParams {
    GoAsync,
    GoDelay,
    GoWaitForDependencies,
    ResumeAsync,
    ResumeAsyncTimeOut,
    ResumeDelay,
    ResumeWaitForDependencies,
    Complete,
    TimedOut
}
