package tasks;

import app.config13.AudioRecorder2;

import kotlin.jvm.functions.Function1;

/**
 * A posted action that hands an error to a target, chosen by its kind. Kind 3 (AudioRecorder2,
 * when stopping the recording failed) passes the exception to the recorder's error callback; with
 * no callback set, nothing happens.
 */
public final class IndexedErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Exception error;

    public IndexedErrorTask(int kind, Object target, Exception error) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Function1 onError = ((AudioRecorder2) this.target).onError;
            if (onError != null) {
                onError.invoke(this.error);
            }
        }
    }
}
