/*
 * Delivers an error code, message and cause to the relay's listener when run, so the callback
 * happens on whichever thread executes it.
 */
package app.callbacks;

public final class LogRunnable implements Runnable {
    public final StreamUseCase.ErrorRelay relay;
    public final Throwable cause;
    public final int code;
    public final String message;

    public LogRunnable(StreamUseCase.ErrorRelay relay, int code, String message, Throwable cause) {
        this.relay = relay;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        this.relay.listener.onError(this.code, this.message, this.cause);
    }
}
