/*
 * Process-wide registry holding one RoomCache per room id: it builds caches from push packets and
 * updates existing ones by merging packet fields onto a copy of their config. Every cache it
 * creates reports host results, failed poll rounds and polling start and stop into shared
 * counters. activeCount tracks how many caches are polling, and a scheduled executor that
 * periodically sends per-host stats and the failure count as a CdnRequestData event runs only
 * while that count is positive. Methods that touch the map synchronize on the manager; executor
 * start and stop synchronize on activeCount.
 */
package com.netease.nimlib.chatroom.cdn;

import android.text.TextUtils;

import decoding.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.chatroom.RoomEventBus;
import com.netease.nimlib.chatroom.RoomMessageConverter;
import com.netease.nimlib.chatroom.model.HostRequestStats;
import com.netease.nimlib.log.core.impl.RoomLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.chatroom.model.CdnRequestData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RoomCacheManager {

    /**
     * Live caches keyed by room id.
     */
    private final ConcurrentHashMap<String, RoomCache> caches;

    // 统计相关
    private final ConcurrentHashMap<String, HostRequestStats> roomStats;
    /**
     * Number of caches currently polling; requestCount holds failed poll rounds since the last
     * flush.
     */
    private final AtomicInteger activeCount;
    private final AtomicInteger requestCount;
    private ScheduledExecutorService executor;

    private static final RoomCacheManager instance = new RoomCacheManager();

    private RoomCacheManager() {
        caches = new ConcurrentHashMap<>();
        roomStats = new ConcurrentHashMap<>();
        activeCount = new AtomicInteger(0);
        requestCount = new AtomicInteger(0);
    }

    public static RoomCacheManager getInstance() {
        return instance;
    }

    /**
     * 每隔一定时间发送相关统计数据.
     */
    private void flush() {
        CdnRequestData data;
        synchronized (roomStats) {
            // Building the data and clearing happen under the lock onHostResult takes, so no
            // record is added in between; the failure count is read and reset in one step.
            data = new CdnRequestData(roomStats, requestCount.getAndSet(0));
            roomStats.clear();
        }
        // The event is sent outside the lock.
        RoomEventBus.notifyCdnRequestData(data);
    }

    /**
     * 创建或更新roomId对应的缓存.
     *
     * @param roomId  房间id.
     * @param cdnInfo cdn信息.
     */
    public synchronized RoomCache getOrCreate(String roomId, PushPacket cdnInfo) {
        RoomLog.d(StringDecoder.decode("nHandlerManagerCd"), StringDecoder.decode(" create or update, roomId=to") + roomId);
        // An empty room id or a null packet creates nothing and returns null.
        if (TextUtils.isEmpty(roomId) || cdnInfo == null) {
            RoomLog.d(StringDecoder.decode("nHandlerManagerCd"), StringDecoder.decode("ncel create or updateca"));
            return null;
        }

        RoomCache roomCache = caches.get(roomId);
        // For an existing room, packet fields are merged onto a copy, then updateCdnInfo restarts
        // polling with it.
        if (roomCache != null) {
            ChatRoomCdnInfo newCdnInfo = roomCache.getInfoCopy();
            applyPacket(newCdnInfo, cdnInfo);
            roomCache.updateCdnInfo(newCdnInfo);
            return roomCache;
        }

        ChatRoomCdnInfo newCdnInfo = RoomMessageConverter.parseCdnInfo(cdnInfo);
        // The constructor may start polling, and so report onActiveChanged(true), before the cache
        // is put in the map.
        roomCache = new RoomCache(roomId, newCdnInfo) {
            @Override
            public synchronized void onHostResult(String host, boolean cdnSuccess, int consumeTime) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }

                synchronized (roomStats) {
                    // Stats for a host are created on its first result.
                    HostRequestStats item = roomStats.get(host);
                    if (item == null) {
                        item = new HostRequestStats();
                        roomStats.put(host, item);
                    }
                    item.record(cdnSuccess, consumeTime);
                }
            }

            @Override
            public synchronized void onPollFailed() {
                // Counts each poll round that ended without success.
                requestCount.incrementAndGet();
            }

            @Override
            public synchronized void onActiveChanged(boolean active) {
                int pollingAmount;
                // The first cache to start moves 0 to 1 and starts the flush executor; an update
                // on a polling cache goes 1, 0, 1, which stops the executor and starts a new one.
                if (active) {
                    pollingAmount = activeCount.incrementAndGet();
                } else {
                    pollingAmount = activeCount.decrementAndGet();
                }

                // Reaching zero stops the stats flush. A negative count comes from unmatched stop
                // calls; it is logged, the count is reset to zero and the executor is stopped.
                if (pollingAmount == 0) {
                    stopExecutor();
                    activeCount.set(0);
                } else if (pollingAmount > 0) {
                    startExecutor();
                } else {
                    RoomLog.e("nHandlerManagerCd".substring(17 - 2 % 17, 17).concat("nHandlerManagerCd".substring(0, 17 - 2 % 17)), "lling amount less than 0, pollingAmount=po".substring(42 - 2 % 42, 42).concat("lling amount less than 0, pollingAmount=po".substring(0, 42 - 2 % 42)) + pollingAmount);
                    activeCount.set(0);
                    stopExecutor();
                }
            }
        };

        caches.put(roomId, roomCache);
        return roomCache;
    }

    public synchronized void removeCache(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        RoomCache roomCache = caches.get(roomId);
        if (roomCache == null) {
            return;
        }

        // Closing stops polling and the handler thread; once no caches remain, the flush executor
        // is stopped.
        roomCache.close();
        caches.remove(roomId);
        if (caches.isEmpty()) {
            stopExecutor();
        }
    }

    public void stopExecutor() {
        synchronized (activeCount) {
            // Does nothing when no executor exists or it is already shut down; startExecutor then
            // creates a new one.
            if (executor == null || executor.isShutdown()) {
                return;
            }

            try {
                executor.shutdown();
            } catch (Throwable t) {
            }
        }
    }

    public void startExecutor() {
        synchronized (activeCount) {
            if (executor != null && !executor.isShutdown()) {
                return;
            }

            // The interval comes from SDK options in ms; the first flush runs one interval after
            // start.
            final int interval = SdkContext.getOptions().cdnRequestDataInterval;
            executor = Executors.newScheduledThreadPool(1);
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    RoomCacheManager.this.flush();
                }
            };
            executor.scheduleAtFixedRate(r, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    private void applyPacket(ChatRoomCdnInfo newCdnInfo, PushPacket cdnInfo) {
        // Absent fields keep the copied values, except the timestamp, which becomes 0 so
        // updateCdnInfo keeps the old base time.
        if (cdnInfo.has(1)) {
            newCdnInfo.setEnable(cdnInfo.getInteger(1) > 0);
        }

        if (cdnInfo.has(2)) {
            String cdnUrlArray = cdnInfo.getString(2);
            // A non-empty URL string replaces the whole array; an empty one leaves the old array
            // in place.
            if (!TextUtils.isEmpty(cdnUrlArray)) {
                String separator = "\\|";
                String[] array = cdnUrlArray.split(separator.substring(2 - 2 % 2, 2).concat(separator.substring(0, 2 - 2 % 2)));
                newCdnInfo.setCdnUrlArray(array);
            }
        }

        if (cdnInfo.has(3)) {
            newCdnInfo.setTimestamp(cdnInfo.getLong(3));
        } else {
            newCdnInfo.setTimestamp(0);
        }

        if (cdnInfo.has(4)) {
            newCdnInfo.setPollingInterval(cdnInfo.getInteger(4) * 1000L); // 服务器上传的是秒，这里转换为毫秒
        }

        if (cdnInfo.has(6)) {
            newCdnInfo.setDecryptKey(cdnInfo.getString(6));
        }

        if (cdnInfo.has(7)) {
            // Stored as given; a non-positive value lets updateCdnInfo derive a default timeout
            // from the interval.
            newCdnInfo.setTimeOut(cdnInfo.getInteger(7));
        }
    }

    /**
     * 获取RoomCache.
     *
     * @param roomId 房间id.
     */
    public synchronized RoomCache getCache(String roomId) {
        // An empty room id returns null without a lookup.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }

        return caches.get(roomId);
    }

    /**
     * 清除所有的RoomCache.
     */
    public synchronized void clearAll() {
        // Each cache is closed before the map is cleared, then the flush executor is stopped.
        for (RoomCache roomCache : caches.values()) {
            if (roomCache == null) {
                continue;
            }

            roomCache.close();
        }

        caches.clear();
        stopExecutor();
    }

}
