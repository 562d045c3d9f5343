package app.task4;

/**
 * Where a job's task runs: the UI (main) handler, the primary work handler, or the executor
 * (Worker and IO). The dispatcher keeps one pending list per policy; the two handler policies run
 * one task at a time, so their lists are ordered (only the head may start).
 */
public enum JobPolicy {
    Primary(true),
    UI(true),
    Worker(false),
    IO(false);

    public final boolean ordered;

    JobPolicy(boolean ordered) {
        this.ordered = ordered;
    }
}
