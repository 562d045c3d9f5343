/*
 * Holds one download request: its key, the URL to fetch, a derived cache URL, transfer options, a
 * listener and a cancel flag. DownloadManager groups these tasks by key, and
 * DownloadEventDispatcher calls the listener of each task that has one and is not canceled.
 */
package com.netease.nimlib.net.download.core;

import app.callbacks.StringBuilders;
import app.flags.StringAppender;

import com.netease.nimlib.report.event.EventTarget;
import com.netease.nimlib.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载请求任务
 */
public class DownloadTask {
    private String key; // 唯一标识
    private String url; // 下载文件的url
    private String cacheUrl; // 产生缓存的url
    private boolean canceled = false; // 任务取消标记
    private String fileName; //文件名
    private boolean resumable = true; // 是否支持断点续传
    private final Map<String, String> headers = new HashMap<>();
    /**
     * Used unless configure replaces them: three retries and a 5000 ms timeout.
     */
    private int retryCount = 3;

    private int timeoutMs = 5000;

    private EventTarget reportConfig = EventTarget.DEFAULT;
    /**
     * Passed through enqueue as the download's start offset; the three-argument constructor sets
     * it to 0.
     */
    private long startOffset;

    private DownloadListener listener;

    public DownloadTask(String key, String url, DownloadListener listener,long startOffset) {
        this.key = key;
        this.url = url;
        this.listener = listener;
        this.startOffset = startOffset;
        // cacheUrl is url followed by a segment added by StringAppender and then the MD5 of key,
        // so the same url under different keys gets different cache URLs. It is computed only
        // here, so setKey and configure change key without updating it.
        StringBuilder sb = StringBuilders.newBuilderWith(url);
        int i = 5 - 2 % 5;
        StringAppender.appendPart("rl#@u", i, 5, "rl#@u".substring(0, i), sb);
        this.cacheUrl = sb.append(Md5Util.md5String(key)).toString();
    }

    public DownloadTask(String key,String url,DownloadListener callback){
        this(key,url,callback,0l);
    }

    public void cancel() {
        // The flag is set before the listener call, so a listener that checks isCanceled inside
        // onCancel sees true; the listener runs on the caller's thread, which in cancelTask holds
        // the manager lock.
        canceled = true;
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isResumable() {
        return resumable;
    }

    /**
     * Returns the live map rather than a copy, and enqueue passes it on to the download unchanged.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheUrl() {
        return cacheUrl;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public EventTarget getReportConfig() {
        return reportConfig;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Overwrites every option, including listener and reportConfig even when they are null, except
     * headers, which are merged into the existing map and left untouched when null.
     */
    public void configure(String key, boolean resumable, Map<String, String> headers, int retryCount, int timeoutMs, DownloadListener listener, EventTarget reportConfig) {
        this.key = key;
        this.resumable = resumable;
        if (headers != null) {
            this.headers.putAll(headers);
        }
        this.retryCount = retryCount;
        this.timeoutMs = timeoutMs;
        this.listener = listener;
        this.reportConfig = reportConfig;
    }
}
