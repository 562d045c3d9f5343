/*
 * Coordinates file downloads so that tasks sharing a key share one HTTP download. enqueue
 * registers each DownloadTask in taskMap under its key and, when no DownloadWaiter exists for that
 * key, runs a DelayedDownloadTask on a TaskExecutor. That runnable may sleep first; then
 * prepareDownload registers a waiter and either asks the server to resolve the address or
 * downloads directly. The DownloadEventDispatcher reads taskMap at event time, so tasks added
 * while a download is in flight receive its events. When startDownload returns, or when the last
 * task for a key is canceled, the key's map entries are removed and threads waiting on the waiter
 * are woken.
 */
package com.netease.nimlib.net.download.core;

import app.flags.ListJoiner;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.request2.ByteOrStringRequest;
import com.netease.nimlib.biz.response.misc.StringBytesResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.plugin.interact.IChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractProvider;
import com.netease.nimlib.report.event.EventTarget;
import com.netease.nimlib.thread.TaskExecutor;
import com.netease.nimlib.util.ObjectUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 文件下载管理器
 */
public class DownloadManager {

    /**
     * Guards taskMap and waiterMap; after construction, every access to either map happens while
     * holding it.
     */
    private final Object lock = new Object();

    private TaskExecutor executor;
    /**
     * Maps each key to the tasks waiting on that key's download; a key is present from its first
     * enqueue until cancellation empties its list or its download returns.
     */
    private Map<String, List<DownloadTask>> taskMap;
    /**
     * Maps each key to the waiter for the download in flight; the presence of an entry keeps
     * enqueue and prepareDownload from starting a second download for that key.
     */
    private Map<String, DownloadWaiter> waiterMap;

    public static final class InstanceHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    private DownloadManager() {
        init();
    }

    public static DownloadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private void init() {
        taskMap = new HashMap<>();
        waiterMap = new HashMap<>();
        int i = 19 - 2 % 19;
        // Runs every DelayedDownloadTask; its name is computed at runtime from a string constant.
        executor = new TaskExecutor("tpDownloadManagerHt".substring(i, 19).concat("tpDownloadManagerHt".substring(0, i)), TaskExecutor.POOL_CONFIG_MULTI, true);
    }

    /**
     * 添加任务至队列，不延时
     */
    public void submit(DownloadTask task) {
        enqueue(task, false);
    }

    /**
     * 添加任务并至队列
     *
     * @param delayEnabled 是否支持延时
     */
    public void enqueue(DownloadTask task, boolean delayEnabled) {
        String key = task.getKey();
        DownloadWaiter waiter;
        synchronized (lock) {
            List<DownloadTask> tasks = taskMap.get(key);
            if (tasks == null) {
                tasks = new LinkedList<>();
                taskMap.put(key, tasks);
            }
            // contains relies on equals, which DownloadTask does not override, so the same object
            // enqueued twice is kept once, while separate but identical-looking tasks are all
            // kept.
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
            // Read under the same lock as the list update, so a task added while a download is in
            // flight is seen by that download's dispatcher and no new run starts.
            waiter = waiterMap.get(key);
        }

        // Built even when it will not be executed; the cache URL becomes both the dispatcher's
        // savePath and the runnable's requestKey.
        DelayedDownloadTask delayTask = new DelayedDownloadTask(
                key,
                task.getCacheUrl(),
                task.getStartOffset(),
                task.isResumable(),
                task.getHeaders(),
                task.getRetryCount(),
                task.getTimeoutMs(),
                new DownloadEventDispatcher(key, task.getCacheUrl()),
                task.getReportConfig()
        );
        delayTask.setDelayEnabled(delayEnabled);

        // Two enqueues can both see no waiter and both execute; prepareDownload rechecks waiterMap
        // under the lock, so only one download starts.
        if (waiter == null) {
            executor.execute(delayTask);
        }
    }

    /**
     * 取消任务
     */
    public void cancelTask(DownloadTask task) {
        synchronized (lock) {
            String key = task.getKey();
            List<DownloadTask> tasks = taskMap.get(key);
            if (tasks != null) {
                // cancel sets the flag and calls the task's listener, if any, synchronously while
                // this lock is held.
                task.cancel();
                tasks.remove(task);
                // When the last task for the key is removed, the whole key is dropped and its
                // in-flight download is canceled; while other tasks remain, the download keeps
                // running.
                if (tasks.size() == 0) {
                    removeTask(key);
                }
            }
        }
    }

    /**
     * 取消所有任务
     */
    public void cancelAll() {
        synchronized (lock) {
            // The keys are copied to an array first because removeTask deletes from taskMap inside
            // the loop, which would break iteration over the live key set.
            Object[] array = taskMap.keySet().toArray();
            for (Object key : array) {
                List<DownloadTask> tasks = taskMap.get(key);
                if (tasks != null) {
                    for (DownloadTask task : tasks) {
                        task.cancel();
                    }
                }
                removeTask((String) key);
            }
        }
    }

    /**
     * 获取等待器
     */
    public DownloadWaiter getWaiter(String key) {
        synchronized (lock) {
            return waiterMap.get(key);
        }
    }

    public List<DownloadTask> getTaskList(String key) {
        synchronized (lock) {
            return taskMap.get(key);
        }
    }

    /**
     * 移除任务
     */
    private void removeTask(String key) {
        // The caller must hold lock, and both callers do. The waiter's HttpDownloader is canceled
        // and the waiter is notified; startDownload then finds the waiter no longer mapped and
        // skips its own removal.
        taskMap.remove(key);
        DownloadWaiter waiter = waiterMap.get(key);
        if (waiter != null) {
            waiter.request.cancel();
            waiterMap.remove(key);
            notifyWaiter(waiter);
        }
    }

    /**
     * 延时下载任务
     */
    public class DelayedDownloadTask implements Runnable {

        private String key;
        private String url;
        /**
         * Holds the task's start offset; startDownload passes it to setStartOffset.
         */
        private long survivalTime;

        private String requestKey;
        private final boolean resumable;
        private final Map<String, String> headers;
        private final int retryCount;
        private final int timeoutMs;
        private DownloadCallback callback;
        private boolean delayEnabled;   // 支持延时

        private final EventTarget reportConfig;

        public DelayedDownloadTask(String key, String url, long survivalTime,
                                   boolean resumable, Map<String, String> headers, int retryCount, int timeoutMs,
                                   DownloadCallback callback, EventTarget reportConfig) {
            this.key = key;
            // url is set from key and requestKey from the url argument, so prepareDownload looks
            // up the maps by the task key while the cache URL travels as requestKey.
            this.url = key;
            this.requestKey = url;
            this.survivalTime = survivalTime;
            this.callback = callback;

            this.resumable = resumable;
            this.headers = headers;
            this.retryCount = retryCount;
            this.timeoutMs = timeoutMs;

            this.reportConfig = reportConfig;
        }

        @Override
        public void run() {
            try {
                // Both the per-task flag and the AbTestConfig switch must be on; submit always
                // passes false, so submitted tasks never sleep.
                if (delayEnabled && AbTestConfig.isDownloadPenaltyEnabled()) {
                    int min = AbTestConfig.getDownloadPenaltyDelayMin();
                    int max = AbTestConfig.getDownloadPenaltyDelayMax();
                    // The delay is uniform over min..max inclusive: with min 100 and max 300,
                    // nextInt(201) yields 0..200, so the sleep is 100..300 ms, and it blocks this
                    // executor thread.
                    int delayTime = min + new Random().nextInt(max - min + 1);
                    SystemClock.sleep(delayTime);
                }
                // Anything thrown from the sleep or the whole download below is caught and logged
                // at info level, so nothing propagates out of this runnable.
                DownloadManager.this.prepareDownload(this.key, this.url, this.requestKey,
                        this.survivalTime, this.resumable, this.headers, this.retryCount, this.timeoutMs, this.callback, this.reportConfig);
            } catch (Throwable e) {
                int i = 3 - 2 % 3;
                int i1 = 20 - 2 % 20;
                Logger.logInfo("SRE".substring(i, 3).concat("SRE".substring(0, i)),
                        "wnload exception: Do".substring(i1, 20).concat("wnload exception: Do".substring(0, i1)) + e);
            }
        }

        public void setDelayEnabled(boolean delayEnabled) {
            this.delayEnabled = delayEnabled;
        }
    }

    private void prepareDownload(String key, String url, String requestKey, long survivalTime,
                                 boolean resumable, Map<String, String> headers, int retryCount, int timeoutMs, DownloadCallback callback, EventTarget reportConfig) {
        DownloadWaiter waiter;
        synchronized (lock) {
            // Returns if every task for the key was canceled during the delay, or if another run
            // has already registered a waiter for it.
            if (!taskMap.containsKey(url)) {
                return;
            }
            if (waiterMap.containsKey(url)) {
                return;
            }
            // Registered before the lock is released, so later enqueues see it and only join the
            // task list.
            waiter = new DownloadWaiter(HttpDownloader.create());
            waiterMap.put(url, waiter);
        }
        // 带标记的地址先请求服务器解析下载地址
        if (isIndependentFlagSet(url)) {
            resolveAndDownload(key, url, survivalTime, callback, requestKey, resumable, headers, retryCount, timeoutMs, waiter, reportConfig);
        } else {
            startDownload(url, null, survivalTime, callback, requestKey, resumable, headers, retryCount, timeoutMs, waiter, reportConfig);
        }
    }

    /**
     * 请求服务器解析下载地址，解析成功则用新地址下载，否则用原地址下载
     */
    private void resolveAndDownload(String key, String url, long survivalTime, DownloadCallback callback, String requestKey,
                   final boolean resumable, final Map<String, String> headers, final int retryCount, final int timeoutMs, DownloadWaiter waite, EventTarget reportConfig) {

        // The request carries url, which is the task key here, and the download itself starts
        // inside onResponse once the response arrives.
        RequestTask task = new RequestTask(new ByteOrStringRequest(url)) {
            @Override
            public void onResponse(BizPacket packet) {
                if (packet.isStatusOk()) {
                    StringBytesResponse resp = (StringBytesResponse) packet;
                    String newUrl = resp.getText();
                    // A non-empty resolved address is downloaded with the original url as
                    // cacheKey, so startDownload clears the map entries under the original key;
                    // any other outcome falls back to downloading the original url.
                    if (!TextUtils.isEmpty(newUrl)) {
                        DownloadManager.this.startDownload(newUrl, url, survivalTime, callback, requestKey, resumable, headers, retryCount, timeoutMs, waite, reportConfig);
                        return;
                    }
                }
                DownloadManager.this.startDownload(url, null, survivalTime, callback, requestKey, resumable, headers, retryCount, timeoutMs, waite, reportConfig);
            }
        };

        // The interact is fetched again without a null check because isChatRoomIndependent returns
        // true only when it was non-null.
        if (isChatRoomIndependent(key)) {
            IChatRoomInteract ChatRoomInteract = (IChatRoomInteract) InteractProvider.getInstance().getInteract(IChatRoomInteract.class);
            ChatRoomInteract.addSendTask(task, key);
        } else {
            PacketSender.getInstance().send(task);
        }
    }

    /**
     * 执行下载，结束后移除等待器并唤醒等待者
     */
    private void startDownload(String url, String cacheKey, long survivalTime, DownloadCallback callback, String requestKey,
                   boolean resumable, Map<String, String> headers, int retryCount, int timeoutMs, DownloadWaiter waiter, EventTarget reportConfig) {
        // requestKey is the task's cache URL and becomes the Builder's second argument;
        // survivalTime is used as the start offset.
        HttpDownloader.Request ctx = new HttpDownloader.Request.Builder(url, requestKey)
                .setCacheKey(cacheKey)
                .setCallback(callback)
                .setStartOffset(survivalTime)
                .setResumable(resumable)
                .setHeaders(headers)
                .setRetryCount(retryCount)
                .setTimeout(timeoutMs)
                .setReportConfig(reportConfig)
                .build();
        // The cleanup below runs only after download returns, so the waiter and the task list stay
        // registered for as long as download takes.
        waiter.request.download(ctx);
        // The maps were keyed by the original url, which arrives as cacheKey after resolution.
        // Example: key K resolves to address N, so startDownload(N, K, ...) clears the entries
        // under K, not N.
        String key = !TextUtils.isEmpty(cacheKey) ? cacheKey : url;
        synchronized (lock) {
            // The identity check skips removal when a cancel has already removed this waiter and a
            // newer run has registered another waiter under the same key.
            if (waiterMap.get(key) == waiter) {
                waiterMap.remove(key);
                taskMap.remove(key);
            }
        }
        // The waiter is notified even when its entries were already removed, so threads waiting on
        // it are woken once download returns.
        notifyWaiter(waiter);
    }

    /**
     * Returns false for an empty key or when no chat room interact is provided; otherwise the
     * interact decides.
     */
    private boolean isChatRoomIndependent(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        IChatRoomInteract ChatRoomInteract = (IChatRoomInteract) InteractProvider.getInstance().getInteract(IChatRoomInteract.class);
        if (ChatRoomInteract == null) {
            return false;
        }
        return ChatRoomInteract.independent(key);
    }

    private void notifyWaiter(DownloadWaiter waiter) {
        // notifyAll requires the waiter's monitor, and it wakes the threads waiting on this waiter
        // object.
        synchronized (waiter) {
            waiter.notifyAll();
        }
    }

    /**
     * Reads one query parameter, whose name is computed from a string constant, and returns true
     * only when it parses to 1; if reading throws, the error is printed and result stays null
     * before it reaches parseIntSafe.
     */
    public static boolean isIndependentFlagSet(String url) {
        Uri uri = Uri.parse(url);
        String result = null;
        try {
            int i = 7 - 2 % 7;
            result = uri.getQueryParameter("m_url_i".substring(i, 7).concat("m_url_i".substring(0, i)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ObjectUtils.parseIntSafe(result) == 1;
    }

    public static boolean isExpired(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean expired = false;
        // The query is read from the normalized form of the URL.
        url = normalizeUrl(url);
        Uri uri = Uri.parse(url);
        String createTime = null;
        String surviveTime = null;
        try {
            int i = 10 - 2 % 10;
            createTime = uri.getQueryParameter("eateTimecr".substring(i, 10).concat("eateTimecr".substring(0, i)));
            int i1 = 12 - 2 % 12;
            surviveTime = uri.getQueryParameter("rvivalTimesu".substring(i1, 12).concat("rvivalTimesu".substring(0, i1)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Both parameters must be present, or the URL never expires. The first is used as a
        // creation time in epoch seconds and the second as a lifetime in seconds, and expiry needs
        // strictly more time to have elapsed. Example: created at 1000 with lifetime 600 is
        // expired at 1601 s but not at 1600. Long.valueOf sits outside the try, so non-numeric
        // values throw NumberFormatException to the caller.
        if (!TextUtils.isEmpty(createTime) && !TextUtils.isEmpty(surviveTime)) {
            long now = System.currentTimeMillis();
            if ((now / 1000 - Long.valueOf(createTime)) > Long.valueOf(surviveTime)) {
                expired = true;
            }
        }
        return expired;
    }

    public static String buildExpireParams(long surviveTime, boolean isFirst) {
        // A non-positive lifetime adds nothing and returns null, so callers must handle null.
        if (surviveTime <= 0) {
            return null;
        }
        StringBuilder add = new StringBuilder();
        // isFirst picks the separator: a question mark when these parameters start the query, an
        // ampersand when they are appended to an existing one.
        if (isFirst) {
            add.append("?");
        } else {
            add.append("&");
        }
        // Appends two key=value pairs whose names come from CommonUtils.decodeText: the current
        // time in epoch seconds and surviveTime.
        return add.append(CommonUtils.decodeText("eateTimecr")).append(CommonUtils.decodeText("=")).append((System.currentTimeMillis()) / 1000)
                .append(CommonUtils.decodeText("&")).append(CommonUtils.decodeText("rvivalTimesu")).append(CommonUtils.decodeText("=")).append(surviveTime).toString();
    }

    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // A URL that begins with neither of the two decoded prefixes is rebuilt through
        // ListJoiner.join from a constant and the URL; other URLs and empty input are returned
        // unchanged.
        if (!url.startsWith(CommonUtils.decodeText("tp://ht")) && !url.startsWith(CommonUtils.decodeText("tps://ht"))) {
            return ListJoiner.join("tp://ht", new StringBuilder(), url);
        }
        return url;
    }
}
