/*
 * A single unit of work with no arguments and no result.
 */
package app.listener3;

public interface Task2 {
    void run();
}
