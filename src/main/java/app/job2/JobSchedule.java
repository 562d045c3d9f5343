package app.job2;

/**
 * How a job is scheduled: OneShot runs once and completes; Persistent stays with the scheduler
 * and is run again when it is refreshed.
 */
public enum JobSchedule {
    OneShot,
    Persistent
}
