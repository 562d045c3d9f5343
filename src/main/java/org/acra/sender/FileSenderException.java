package org.acra.sender;

/**
 * This exception could be used by sender to indicate failure to send crashReport.
 */
public final class FileSenderException extends Exception {

    public FileSenderException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so the stack trace still shows it.
     */
    public FileSenderException(String message, Throwable cause) {
        super(message, cause);
    }

}
