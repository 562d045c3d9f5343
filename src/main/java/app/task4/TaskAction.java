/*
 * Callback that ActionTask invokes once its job has completed.
 */
package app.task4;

public interface TaskAction { void run(); }
