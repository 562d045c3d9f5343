// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.download.core.HttpDownloader of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;

public class HttpDownloader {
    private static HttpDownloader instance;

    public void cancel() {
    }

    public static com.netease.nimlib.net.download.core.HttpDownloader create() {
        if (instance == null) {
            instance = new HttpDownloader();
        }
        return instance;
    }

    public void download(com.netease.nimlib.net.download.core.HttpDownloader.Request ctx) {
    }

    public static class Request {

            public static class Builder {

                public Builder(String url, String requestKey) {
                }
            }
    }
}
