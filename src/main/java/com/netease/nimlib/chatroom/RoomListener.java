/*
 * Buffers a room's incoming messages and hands them to RoomEventBus in batches, at most about once
 * per 300 ms, and keeps a bounded record of recent message uuids for duplicate checks.
 * onMessagesReceived posts each batch to a per-room handler thread, which obtainNotifyHandler
 * creates lazily. There the messages join messageCache, and the code either flushes at once or
 * schedules notifyRunnable once, depending on lastPostTime and postDelayed. Because all cache and
 * timing work runs on that one thread, arrivals are handled in post order. reset drops pending
 * work, quits the thread and zeroes the batching state, so the next arrival starts a fresh thread
 * and flushes immediately.
 */
package com.netease.nimlib.chatroom;

import codec.StringCodec;
import flags.ActivityChecks;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TimeUtil2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 聊天室消息管理
 */
public class RoomListener {

    private final String roomId;
    /**
     * Recent uuids in arrival order; cacheUuid and cacheUuids evict the oldest once 500 are held,
     * and containsUuid scans it linearly.
     */
    private Queue<String> uuidQueue = new ConcurrentLinkedQueue<>();

    /**
     * Messages waiting for the next batch; appended on the handler thread and drained only by
     * flushMessages.
     */
    private List<IMMessageImpl> messageCache = Collections.synchronizedList(new ArrayList<IMMessageImpl>());
    /**
     * Time of the last flush in ms; 0 after construction or reset, so the first arrival passes the
     * 300 ms check and flushes at once.
     */
    private long lastPostTime = 0;
    /**
     * True while notifyRunnable is scheduled, so further arrivals inside the same window don't
     * schedule it again.
     */
    private boolean postDelayed = false;
    /**
     * Null until first needed and again after releaseNotifyHandler; the thread it runs on is keyed
     * by roomId.
     */
    private Handler notifyHandler;

    /**
     * Delayed flush, run on the handler thread 300 ms after the arrival that found the window
     * still open.
     */
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            int tagSplit = 22 - 2 % 22;
            String tagHead = "atRoomMessageManagerCh".substring(0, tagSplit);
            String tag = "atRoomMessageManagerCh".substring(tagSplit, 22).concat(tagHead);
            int messageSplit = 18 - 2 % 18;
            String messageHead = "tifyRunnable runno".substring(0, messageSplit);
            Logger.logInfo(tag, "tifyRunnable runno".substring(messageSplit, 18).concat(messageHead));

            // 先移除所有未执行的消息
            obtainNotifyHandler().removeCallbacks(notifyRunnable);

            //执行到此，说明已经在FREQUENCY内了
            flushMessages(); //一次性发送cache里的message
            // Clearing the flag after the flush lets the next in-window arrival schedule a new
            // delayed flush.
            postDelayed = false;
        }
    };

    public RoomListener(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending post, including a scheduled
     * notifyRunnable, before the thread is quit, so no stale flush runs after the cache is
     * emptied.
     */
    private void clearMessages() {
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("earMessages startcl"));
        if (notifyHandler != null) {
            notifyHandler.removeCallbacksAndMessages(null);
            releaseNotifyHandler();
        }

        messageCache.clear();
        lastPostTime = 0;
        postDelayed = false;
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("earMessages endcl"));
    }

    /**
     * Copies the cache into a new list before clearing it, so receivers get a fixed batch that
     * later appends can't change; an empty cache returns without touching lastPostTime.
     */
    private void flushMessages() {
        if (messageCache.isEmpty()) {
            return;
        }
        List<IMMessageImpl> cacheMessages = new ArrayList<>(messageCache.size());
        cacheMessages.addAll(messageCache);
        messageCache.clear();
        //update time
        RoomEventBus.notifyReceiveMessages(cacheMessages);
        // The window is measured from the end of dispatch, not from when the batch was collected.
        lastPostTime = TimeUtil2.currentTimeMillis();
    }

    /**
     * Synchronized so concurrent callers share one handler instead of each creating a thread for
     * the same room.
     */
    private synchronized Handler obtainNotifyHandler() {
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("tifyThread start,notifyHandler = no") + notifyHandler);
        if (notifyHandler == null) {
            notifyHandler = ThreadHandlers.getInstance().getHandler(StringCodec.decode("omMessage_Ro") + roomId);
        }
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("tifyThread endno"));
        return notifyHandler;
    }

    private synchronized void releaseNotifyHandler() {
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("earThread startcl"));
        ThreadHandlers.getInstance().quitThread(StringCodec.decode("omMessage_Ro") + roomId);
        notifyHandler = null;
        Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("earThread endcl"));
    }

    public boolean containsUuid(String uuid) {
        return uuidQueue.contains(uuid);
    }

    private void clearUuids() {
        uuidQueue.clear();
    }

    /**
     * Synchronized with the handler accessors, so a reset can't interleave with lazy handler
     * creation.
     */
    public synchronized void reset() {
        clearUuids();
        clearMessages();
    }


    /**
     * 缓存收到的消息，并按频率批量通知
     *
     * @param messages 收到的消息
     */
    public void onMessagesReceived(final List<IMMessageImpl> messages) {
        // Null or empty input is only logged; nothing is posted and no handler thread is created.
        if (messages == null || messages.isEmpty()) {
            int tagSplit = 22 - 2 % 22;
            String tagHead = "atRoomMessageManagerCh".substring(0, tagSplit);
            String tag = "atRoomMessageManagerCh".substring(tagSplit, 22).concat(tagHead);
            int messageSplit = 40 - 2 % 40;
            String messageHead = "tifyChatRoomMessages messages is emptyno".substring(0, messageSplit);
            Logger.logDebug(tag, "tifyChatRoomMessages messages is emptyno".substring(messageSplit, 40).concat(messageHead));
            return;
        }

        int tagSplit = 22 - 2 % 22;
        String tagHead = "atRoomMessageManagerCh".substring(0, tagSplit);
        String tag = "atRoomMessageManagerCh".substring(tagSplit, 22).concat(tagHead);
        int messageSplit = 38 - 2 % 38;
        String messageHead = "tifyChatRoomMessages message.size = no".substring(0, messageSplit);
        Logger.logInfo(tag, "tifyChatRoomMessages message.size = no".substring(messageSplit, 38).concat(messageHead) + messages.size());

        obtainNotifyHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("tifyChatRoomMessages cache messageno"));
                    // If this append throws ConcurrentModificationException, the error is logged
                    // and the run returns before the flush check, so this call neither flushes nor
                    // schedules.
                    getMessages(RoomListener.this).addAll(messages); //1.cache messages
                } catch (ConcurrentModificationException e) {
                    String errorTagHead = "atRoomMessageManagerCh".substring(0, 20);
                    String errorTag = "atRoomMessageManagerCh".substring(20, 22).concat(errorTagHead);
                    StringBuilder builder = new StringBuilder();
                    ActivityChecks.appendPart("tify chat room messages error: no", 31, 33,
                            "tify chat room messages error: no".substring(0, 31), builder);
                    Logger.logDebug(errorTag, builder.append(e.getMessage()).toString());
                    return;
                }

                // Example: lastPostTime 10000 and now 10350 gives 350 >= 300, so flush now; at now
                // 10100 the gap is 100, so the flush is deferred.
                if (TimeUtil2.currentTimeMillis() - getLastPostTime(RoomListener.this) >= 300) {//2.post to外层
                    Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("tifyChatRoomMessages >= FREQUENCYno"));
                    RoomListener.this.dispatchMessages(RoomListener.this);
                } else {//此msec意味着在FREQUENCY缓存时间内
                    Logger.logInfo(StringCodec.decode("atRoomMessageManagerCh"), StringCodec.decode("tifyChatRoomMessages hasPostDelay = no") + isPostDelayed(RoomListener.this));
                    //没有发送过这个延时信息
                    if (!isPostDelayed(RoomListener.this)) {
                        // The delay counts from this arrival, not from lastPostTime: an arrival at
                        // 10100 flushes near 10400.
                        getNotifyHandler(RoomListener.this).postDelayed(getNotifyRunnable(RoomListener.this), 300);//3.在FREQUENCY后post外层
                        setPostDelayed(RoomListener.this, true);
                    }
                }
            }
        });
    }

    /**
     * Each uuid is appended after evicting the head when 500 are already held, so a single writer
     * keeps the queue at 500 at most.
     */
    public void cacheUuids(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        for (IMMessageImpl message : messages) {
            if (uuidQueue.size() >= 500) {
                uuidQueue.poll();
            }
            uuidQueue.add(message.getUuid());
        }
    }

    /**
     * Null or empty uuids are ignored and never stored.
     */
    public void cacheUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        if (uuidQueue.size() >= 500) {
            uuidQueue.poll();
        }

        uuidQueue.add(uuid);
    }

    // for inner class access
    private static List getMessages(RoomListener manager) {
        return manager.messageCache;
    }

    private static long getLastPostTime(RoomListener manager) {
        return manager.lastPostTime;
    }

    private static void dispatchMessages(RoomListener manager) {
        manager.flushMessages();
    }

    private static boolean isPostDelayed(RoomListener manager) {
        return manager.postDelayed;
    }

    private static Runnable getNotifyRunnable(RoomListener manager) {
        return manager.notifyRunnable;
    }

    /**
     * Goes through obtainNotifyHandler, so a handler released by reset is recreated rather than
     * returned as null.
     */
    private static Handler getNotifyHandler(RoomListener manager) {
        return manager.obtainNotifyHandler();
    }

    /**
     * Returns the value it assigns.
     */
    private static boolean setPostDelayed(RoomListener manager, boolean value) {
        return manager.postDelayed = value;
    }

}
