package com.jalsazo.lib.downloader.exception;

import java.io.IOException;

/**
 * Base of the downloader's failures. getDetail names what the failure is about (the file or the
 * address); a failure that names nothing returns null.
 */
public class DownloadException extends IOException {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }

    public String getDetail() {
        return null;
    }
}
