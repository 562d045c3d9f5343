/*
 * Immutable holder for an error code, its message and the underlying throwable.
 */
package app.download.param;

public final class ErrorInfo {
    public final int code;
    public final String message;
    public final Throwable cause;

    public ErrorInfo(int code, String message, Throwable cause) {
        super();
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

}
