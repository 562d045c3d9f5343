package app.bridge2;

/**
 * Where a bridge command runs: CURRENT runs it in the process that received it, MAIN_PROCESS runs it
 * only in the main process and forwards it there from any other.
 */
public enum ProcessScope {
    CURRENT,
    MAIN_PROCESS
}
