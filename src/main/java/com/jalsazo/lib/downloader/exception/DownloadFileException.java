/*
 * Wraps a download failure tied to a local file, keeping that file alongside the message or
 * IOException cause; getDetail reports the file's text form.
 */
package com.jalsazo.lib.downloader.exception;

import java.io.File;
import java.io.IOException;

public final class DownloadFileException extends DownloadException {

    private final File file;

    public DownloadFileException(File file, String message, IOException ioException) {
        super(message, ioException);
        this.file = file;
    }

    @Override
    public final String getDetail() {
        // Calls toString directly, so a null file passed to any constructor makes this throw
        // NullPointerException.
        return this.file.toString();
    }

    public DownloadFileException(File file, IOException ioException) {
        super(ioException);
        this.file = file;
    }

    public DownloadFileException(File file, String message) {
        super(message);
        this.file = file;
    }
}
