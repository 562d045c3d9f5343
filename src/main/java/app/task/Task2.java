/*
 * Declares one method, execute, with no arguments and no result.
 */
package app.task;

public interface Task2 {
    void execute();
}
