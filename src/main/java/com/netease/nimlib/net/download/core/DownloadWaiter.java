/*
 * Pairs one HttpDownloader with the last progress value that DownloadEventDispatcher posted for
 * its key.
 */
package com.netease.nimlib.net.download.core;

class DownloadWaiter {
    HttpDownloader request;
    long progress;

    public DownloadWaiter(HttpDownloader request) {
        this.request = request;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
