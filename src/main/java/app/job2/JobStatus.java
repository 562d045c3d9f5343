package app.job2;

/**
 * A job's state in AbstractJob's state machine: pending until started, running (directly, after a
 * delay, asynchronously or waiting for its dependencies), then complete.
 */
public enum JobStatus {
    Pending,
    Running,
    RunningDelay,
    RunningAsync,
    RunningWaitForDependencies,
    Complete
}
