/*
 * Records an unexpected download-thread failure with its URL and target file; getDetail renders
 * both as labelled text.
 */
package com.jalsazo.lib.downloader.exception;

import java.io.File;
import java.io.IOException;

public final class DownloadThreadUnknownException extends DownloadException {
    private final File file;
    private final String url;

    public DownloadThreadUnknownException(String url, File file, String message, IOException ioException) {
        super(message, ioException);
        this.file = file;
        this.url = url;
    }

    @Override
    public final String getDetail() {
        // the labels are stored rotated and put back in order here
        int firstSplit = 4 - 2 % 4;
        String firstHead = "l=ur".substring(0, firstSplit);
        String firstPart = "l=ur".substring(firstSplit, 4).concat(firstHead);
        String url = this.url;
        // Same rotation with secondSplit = 6 - 2 = 4; concatenation prints a null url or file as
        // "null".
        int secondSplit = 6 - 2 % 6;
        String secondHead = "ile=,f".substring(0, secondSplit);
        return firstPart + url + "ile=,f".substring(secondSplit, 6).concat(secondHead) + this.file;
    }
}
