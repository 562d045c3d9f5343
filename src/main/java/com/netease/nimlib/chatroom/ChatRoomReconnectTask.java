/*
 * Retries entry into one chatroom, running on an Android Handler with a delay that grows by one
 * second per attempt. schedule() checks the SDK status, the retry limit and the handler, then
 * posts this task. run() checks the SDK status and the room status again, bumps the count, starts
 * event tracking and asks RoomSessionManager to connect the room. The count is set back to zero
 * only in the constructor and in cancel(), so repeated failures add up to the limit of 20.
 */
package com.netease.nimlib.chatroom;

import android.os.Handler;

import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.report.RoomEventManager;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 聊天室重连任务
 */
class ChatRoomReconnectTask implements Runnable {

    private final String roomId; // 聊天室

    private final Handler handler;

    /**
     * Bumped only in run() and set back to zero only in cancel().
     */
    private AtomicInteger retryCount = new AtomicInteger(0); // 重试次数

    public ChatRoomReconnectTask(String roomId, Handler handler) {
        this.handler = handler;
        this.roomId = roomId;
        retryCount.set(0);
    }

    /**
     * In independent mode, or when the SDK status does not call for relogin, reconnect is refused
     * only when RoomSessionManager reports no connection. In every other case, meaning not
     * independent while the SDK needs relogin, it is refused. Each refusal logs the room id.
     */
    private boolean isReconnectAllowed() {
        if (RoomStore.getInstance().isIndependentMode(roomId) || !SdkStatusHolder.getStatus().shouldReLogin()) {
            if (!RoomSessionManager.getInstance().isConnected()) {
                int splitAt = 77 - 2 % 77;
                String head = "ncel room reconnect as network is unavailable in INDEPENDENT MODE, room id=ca"
                        .substring(0, splitAt);
                com.netease.nimlib.log.NimLog.info(
                        "ncel room reconnect as network is unavailable in INDEPENDENT MODE, room id=ca"
                                .substring(splitAt, 77).concat(head) + roomId);
                return false;
            }
        } else {
            int splitAt = 53 - 2 % 53;
            String head = "ncel room reconnect as SDK should relogin, room id=ca".substring(0, splitAt);
            com.netease.nimlib.log.NimLog.info("ncel room reconnect as SDK should relogin, room id=ca"
                    .substring(splitAt, 53).concat(head) + roomId);
            return false;
        }

        return true;
    }

    /**
     * Only a non-null room status that calls for relogin passes. A null status is refused and
     * logged as-is.
     */
    private boolean isRoomStatusValid() {
        StatusCode status = RoomStore.getInstance().getRoomStatus(roomId);
        if (status != null && status.shouldReLogin()) {
            return true;
        }

        int splitAt = 41 - 2 % 41;
        String head = "ncel room reconnect, as room status is ca".substring(0, splitAt);
        int idSplitAt = 10 - 2 % 10;
        String idHead = "room id=, ".substring(0, idSplitAt);
        com.netease.nimlib.log.NimLog.info("ncel room reconnect, as room status is ca".substring(splitAt, 41).concat(head)
                + status + "room id=, ".substring(idSplitAt, 10).concat(idHead) + roomId);
        return false;
    }

    private boolean isUnderRetryLimit() {
        // At 20 or more, scheduling stops, so run() can bump the count at most 20 times before
        // cancel() is needed.
        if (getRetryCount() >= 20) {
            int splitAt = 62 - 2 % 62;
            String head = "ncel room reconnect, as reconnect count over limit, room id=ca".substring(0, splitAt);
            com.netease.nimlib.log.NimLog.info(
                    "ncel room reconnect, as reconnect count over limit, room id=ca"
                            .substring(splitAt, 62).concat(head) + roomId);
            return false;
        }

        return true;
    }

    private boolean hasHandler() {
        if (handler == null) {
            int splitAt = 51 - 2 % 51;
            String head = "ncel room reconnect, as handler is null, room id=ca".substring(0, splitAt);
            com.netease.nimlib.log.NimLog.info("ncel room reconnect, as handler is null, room id=ca"
                    .substring(splitAt, 51).concat(head) + roomId);
            return false;
        }

        return true;
    }

    // 重试次数
    private int getRetryCount() {
        return retryCount.get();
    }

    // 递增重试次数
    private int incrementRetryCount() {
        return retryCount.addAndGet(1);
    }

    // 取消任务并重置重试次数
    public void cancel() {
        removeCallbacks();
        retryCount.set(0);
    }

    // 取消handler回调
    public void removeCallbacks() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    // 安排会话重连任务，返回是否安排了任务
    public boolean schedule() {
        if (!isReconnectAllowed()) {
            return false;
        }
        if (!isUnderRetryLimit()) {
            return false;
        }
        if (!hasHandler()) {
            return false;
        }
        // 重连延迟时长: 每次增加1秒
        int delayTime = 1000 * (1 + getRetryCount());

        // 安排任务
        handler.postDelayed(this, delayTime);

        int splitAt = 38 - 2 % 38;
        String head = "hedule room reconnect task, room id=sc".substring(0, splitAt);
        int delaySplitAt = 8 - 2 % 8;
        String delayHead = "delay=, ".substring(0, delaySplitAt);
        com.netease.nimlib.log.NimLog.info(
                "hedule room reconnect task, room id=sc".substring(splitAt, 38).concat(head) + roomId
                        + "delay=, ".substring(delaySplitAt, 8).concat(delayHead) + delayTime);

        return true;
    }

    // 处理重连任务
    @Override
    public void run() {
        // 去掉延迟执行任务
        handler.removeCallbacks(this);

        // 判断是否允许重连
        if (!isReconnectAllowed()) {
            return;
        }

        // 会话状态正常
        if (!isRoomStatusValid()) {
            return;
        }

        // 增加重试次数
        int retryCount = this.incrementRetryCount();

        int splitAt = 27 - 2 % 27;
        String head = " room reconnect, room id=do".substring(0, splitAt);
        int countSplitAt = 18 - 2 % 18;
        String countHead = "reconnect count=, ".substring(0, countSplitAt);
        com.netease.nimlib.log.NimLog.info(" room reconnect, room id=do".substring(splitAt, 27).concat(head) + roomId
                + "reconnect count=, ".substring(countSplitAt, 18).concat(countHead) + retryCount);

        EnterChatRoomData data = RoomStore.getInstance().getEnterData(roomId);
        // A missing enter data record passes a null account to tracking.
        RoomEventManager.getInstance().startTrackEvent(roomId, data == null ? null : data.getAccount(), true);

        // 重连
        RoomSessionManager.getInstance().connectRoom(roomId);
    }

}
