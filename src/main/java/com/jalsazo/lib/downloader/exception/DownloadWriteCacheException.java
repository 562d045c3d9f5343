/*
 * Wraps any Throwable cause with the file involved, which getDetail prints.
 */
package com.jalsazo.lib.downloader.exception;

import java.io.File;

public final class DownloadWriteCacheException extends DownloadException {

    private final File file;

    public DownloadWriteCacheException(File file, Throwable cause) {
        super(cause);
        this.file = file;
    }

    @Override
    public final String getDetail() {
        // String.valueOf renders a null file as "null" instead of throwing.
        return String.valueOf(this.file);
    }
}
