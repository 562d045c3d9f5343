// Stand-in for com.netease.nimlib.net.download.core.HttpDownloader of the NetEase NIM IM SDK (not served by any registry):
// the SDK's file download from NetEase's storage. Plain: there is no storage service here, so a download
// starts and fails at once through its callback.
package com.netease.nimlib.net.download.core;

import com.netease.nimlib.report.event.EventTarget;

import java.util.Map;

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
        if (ctx.callback != null) {
            String key = ctx.cacheKey != null ? ctx.cacheKey : ctx.url;
            ctx.callback.onStart(key);
            ctx.callback.onFail(key, "no storage service");
        }
    }

    public static class Request {
        final String url;
        final String requestKey;
        String cacheKey;
        DownloadCallback callback;
        long startOffset;
        boolean resumable;
        Map<String, String> headers;
        int retryCount;
        int timeout;
        EventTarget reportConfig;

        Request(String url, String requestKey) {
            this.url = url;
            this.requestKey = requestKey;
        }

        public static class Builder {
            private final Request request;

            public Builder(String url, String requestKey) {
                request = new Request(url, requestKey);
            }

            public Builder setCacheKey(String cacheKey) {
                request.cacheKey = cacheKey;
                return this;
            }

            public Builder setCallback(DownloadCallback callback) {
                request.callback = callback;
                return this;
            }

            public Builder setStartOffset(long startOffset) {
                request.startOffset = startOffset;
                return this;
            }

            public Builder setResumable(boolean resumable) {
                request.resumable = resumable;
                return this;
            }

            public Builder setHeaders(Map<String, String> headers) {
                request.headers = headers;
                return this;
            }

            public Builder setRetryCount(int retryCount) {
                request.retryCount = retryCount;
                return this;
            }

            public Builder setTimeout(int timeout) {
                request.timeout = timeout;
                return this;
            }

            public Builder setReportConfig(EventTarget reportConfig) {
                request.reportConfig = reportConfig;
                return this;
            }

            public Request build() {
                return request;
            }
        }
    }
}
