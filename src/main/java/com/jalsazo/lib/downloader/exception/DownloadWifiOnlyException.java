/*
 * Download failure holding only a message, with no extra detail fields.
 */
package com.jalsazo.lib.downloader.exception;

public final class DownloadWifiOnlyException extends DownloadException {
    public DownloadWifiOnlyException(String message) {
        super(message);
    }
}
