// Stand-in for the Kochava core SDK (com.kochava.core), which no registry serves: the error a task
// action raises to report a plain failure.
package com.kochava.core.task.action.internal;

public final class TaskFailedException extends RuntimeException {
    public TaskFailedException() {
        super();
    }

    public TaskFailedException(String message) {
        super(message);
    }
}
