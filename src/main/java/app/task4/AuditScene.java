package app.task4;

/**
 * The states an ActionTask goes through: Pending until scheduled, Delayed while its delay runs,
 * Queued with its host, Started while its work runs, and Completed.
 */
public enum AuditScene {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
