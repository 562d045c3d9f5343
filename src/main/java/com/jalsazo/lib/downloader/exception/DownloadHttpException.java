/*
 * Carries an HTTP-stage download failure: a type label (one of the open, read or close constants,
 * or another string), the URL, and an HTTP status. Only the message-only constructor sets a real
 * status; the two IOException-wrapping constructors store -1. getDetail joins URL, type and status
 * into one string, and isClientError classifies the status.
 */
package com.jalsazo.lib.downloader.exception;

import app.callbacks.ImageDiscardingListener;

import java.io.IOException;

public final class DownloadHttpException extends DownloadException {
    public static final HttpExceptionCompanion Companion = new HttpExceptionCompanion();
    public static final String ERROR_TYPE_HTTP_CLOSE = "http_close";
    public static final String ERROR_TYPE_HTTP_OPEN = "http_open";
    public static final String ERROR_TYPE_HTTP_READ = "http_read";
    private final int httpCode;
    private final String type;
    private final String url;

    public DownloadHttpException(String type, String url, String message, IOException ioException) {
        super(message, ioException);
        this.url = url;
        this.type = type;
        this.httpCode = -1;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isClientError() {
        int code = this.httpCode;
        // True for 400 through 499 except 408, so 404 gives true, while 408 and the -1 default
        // give false.
        return 400 <= code && 499 >= code && code != 408;
    }

    @Override
    public final String getDetail() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.StringDecoder.decode("l=ur"));
        ImageDiscardingListener.appendResolved(builder, this.url, "ype=,t");
        ImageDiscardingListener.appendResolved(builder, this.type, "ttpCode=,h");
        // The status is appended as a number, so exceptions built without one end with -1.
        return builder.append(this.httpCode).toString();
    }

    public DownloadHttpException(String type, String url, IOException ioException) {
        super(ioException);
        this.url = url;
        this.type = type;
        this.httpCode = -1;
    }

    public DownloadHttpException(String type, int httpCode, String url, String message) {
        super(message);
        this.url = url;
        this.type = type;
        this.httpCode = httpCode;
    }

    public static final class HttpExceptionCompanion {
    }
}
