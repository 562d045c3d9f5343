package app.exception2;

/**
 * Builds an exception message from a base text followed by any context entries.
 */
public interface ExceptionContext {
    String getFormattedExceptionMessage(String msg);
}
