package jobs;

/**
 * An entry of a dispatcher's pending list: run() is called once it reports itself ready.
 */
public interface JobEntry {
    boolean isReady();

    void run();
}
