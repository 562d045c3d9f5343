/*
 * Extendable base whose protected constructor passes a null message; code is private and never
 * assigned, so getCode returns 0.
 */
package com.jalsazo.lib.downloader.exception;

public class TorrentException extends DownloadException {
    private int code;

    public final int getCode() {
        return this.code;
    }

    protected TorrentException() {
        super((String) null);
    }
}
