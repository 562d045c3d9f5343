/*
 * Minimal task contract: report whether queued, and start if so.
 */
package app.task4;

public interface Task2 {

    boolean isQueued();
    void start();
}
