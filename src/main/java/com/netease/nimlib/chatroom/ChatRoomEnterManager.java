/*
 * Drives each chat room through connect, enter, timeout, failure and reconnect, keeping per-room
 * status in RoomStore and reporting every change and enter result to RoomSessionManager. enterRoom
 * resets the room, creates its reconnect task, stores the enter data and opens a connection
 * through the RoomLinkGroup given to setup. doEnterRoom, reached through reenterRoom, moves the
 * room to LOGINING, sends the enter request and arms a per-room timeout on a main-thread Handler.
 * That request is then resolved by the timeout, onEnterResponse, onEnterFailed or
 * onConnectionBroken, which store the result code and status and then either close the link or
 * consider a reconnect. setup must run before connect, and release drops the link group and every
 * pending timeout.
 */
package com.netease.nimlib.chatroom;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import codec.StringCodec;
import textutil.StringSplicer;

import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.chatroom.cdn.RoomCache;
import com.netease.nimlib.chatroom.cdn.RoomCacheManager;
import com.netease.nimlib.chatroom.request.ChatRoomExitRequest;
import com.netease.nimlib.chatroom.request.EnterRoomRequest;
import com.netease.nimlib.chatroom.response.LoginResponse;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.trace.TraceManager;
import com.netease.nimlib.push.LoginConnectionManager;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天室登录登出管理类
 */
class ChatRoomEnterManager {

    /**
     * Posted by scheduleTimeout when an enter request is sent, and removed again by
     * removeTimeoutTask when a response arrives. The trace step always runs, but the failure path
     * acts only if the room is still LOGINING, so a room that has already moved on is left alone.
     */
    public static class EnterTimeoutTask extends LoginConnectionManager.LoginTimeoutTask {

        private String roomId;
        private EnterRoomRequest request;

        public EnterTimeoutTask(String roomId, EnterRoomRequest request) {
            // 房间 id
            this.roomId = roomId;
            // enter 请求
            this.request = request;
        }

        @Override
        public void run() {
            // 结束 traceTask
            String address = RoomLinkManager.getInstance().getRoomAddress(roomId);
            // With no known link address only a log line is written; otherwise the timeout is
            // reported to TraceManager for that address.
            if (TextUtils.isEmpty(address)) {
                NimLog.trace(String.format("StopEnterChatRoomRunnable traceTask linkAddress == null roomId == " + roomId));
            } else {
                TraceManager.getInstance().traceEnterTimeout(address, roomId);
            }
            StatusCode roomStatus = RoomStore.getInstance().getRoomStatus(roomId);
            if (roomStatus == StatusCode.LOGINING) {
                NimLog.info("chat room login request timeout");
                // 返回登录失败，ResCode = 408
                BizPacket.Frame wrap = BizPacket.Frame.wrap(request.getPacket(), (short) 408);
                wrap.header.setRoomId(roomId);
                RoomSessionManager.getInstance().dispatch(wrap);
                // 断开链接
                RoomLinkManager.getInstance().disconnectLink(roomId);
            }
        }
    }

    /**
     * Pending enter timeouts keyed by room id; scheduleTimeout removes the old entry before adding
     * a new one, so each room has at most one.
     */
    private Map<String, EnterTimeoutTask> timeoutTasks = new ConcurrentHashMap<>();

    /**
     * Used for the network check in onConnectionBroken and to create the handler; set by setup.
     */
    private Context context;

    private Handler handler;

    /**
     * Opens the room connections; it is null before setup and after release, and connect refuses
     * to run while it is null.
     */
    private RoomLinkGroup authManager;

    public ChatRoomEnterManager() {

    }

    /**
     * 连接
     *
     * @param roomId          房间号
     * @param isIndependent  是否使用独立模式
     * @param appKeyForConnect   appKey
     */
    public void connect(String roomId, boolean isIndependent, String appKeyForConnect) {
        // Without a link group the call only logs and returns, so the room status is not moved to
        // CONNECTING.
        if (authManager == null) {
            Logger.debug("ChatRoomAuthManager", "should call startup before connect");
            return;
        }
        // 设置房间的连接状态
        setRoomStatus(roomId, StatusCode.CONNECTING);
        // 创建登录连接
        authManager.connect(roomId, isIndependent, appKeyForConnect);
    }

    /**
     * 登录 - 设置状态
     *
     * @param roomId     房间 ID
     * @param status     要设置的状态
     * @return true - 设置状态成功
     *         false - 跳过状态设置 (状态没有变化)
     */
    private boolean setRoomStatus(String roomId, StatusCode status) {
        // Writing the same status again is skipped, so onStatusChanged fires only on real
        // transitions and gets the previous value, which is null for a room with no stored status.
        StatusCode old = RoomStore.getInstance().getRoomStatus(roomId);
        if (old == null || old != status) {
            NimLog.info("chat room " + roomId + " status changed to " + status);
            // 存入登录状态
            RoomStore.getInstance().setRoomStatus(roomId, status);
            // 更新会话状态
            RoomSessionManager.getInstance().onStatusChanged(old, status, roomId);
            return true;
        }
        return false;
    }

    /**
     * 进入聊天室
     *
     * @param data 进入聊天室的参数项
     */
    public void enterRoom(EnterChatRoomData data) {
        // 重置缓存的房间数据
        NimLog.info("enter chat room " + data.getRoomId());
        // removeRoom sets UNLOGIN, result code 200 and no pending flag, and drops the old enter
        // data before the new data is stored below.
        RoomStore.getInstance().removeRoom(data.getRoomId());

        // 开启重连任务
        RoomStore.getInstance().startReconnectTask(data.getRoomId(), getHandler());
        RoomStore.getInstance().markReconnecting(data.getRoomId());

        // 保存数据
        RoomStore.getInstance().setEnterData(data.getRoomId(), data);
        // Only the connection is opened here; the enter request itself is sent by doEnterRoom
        // through reenterRoom.
        connect(data.getRoomId(), data.isIndependentMode(), data.getAppKey());
    }

    /**
     * 离开指定的聊天室
     *
     * @param roomId roomId
     */
    public void exitRoom(String roomId) {
        // Any cached room data is closed before the exit request goes out; a room without a cache
        // skips this.
        RoomCache cache = RoomCacheManager.getInstance().getCache(roomId);
        if (cache != null) {
            cache.close();
        }
        // 发起 exit 请求
        BaseRequest request = new ChatRoomExitRequest();
        request.getPacket().setTag(ChatRoomTaskFactory.newTag());
        RoomSessionManager.getInstance().sendRequest(request, roomId);
    }

    /**
     * 与服务器的连接已经中断
     *
     * @param roomId 房间 id
     */
    public void onConnectionBroken(String roomId) {
        // Only rooms that have a stored status are handled.
        if (RoomStore.getInstance().hasRoomStatus(roomId)) {
            boolean netConnected = NetworkUtils.isNetworkConnected(context);
            // Tracing runs only while the device network is up, when the break cannot be blamed on
            // the device being offline.
            if (netConnected) {
                // 在网络正常的情况下，中断排查
                String address = RoomLinkManager.getInstance().getRoomAddress(roomId);
                if (TextUtils.isEmpty(address)) {
                    StringBuilder builder = new StringBuilder();
                    StringSplicer.appendSpliced("ConnectionBroken traceTask linkAddress == null roomId == on", 57, 59,
                            "ConnectionBroken traceTask linkAddress == null roomId == on".substring(0, 57), builder);
                    NimLog.trace(String.format(builder.append(roomId).toString()));
                } else {
                    TraceManager.getInstance().traceConnectionBroken(address, roomId);
                }
            }
            StatusCode currentStatus = RoomStore.getInstance().getRoomStatus(roomId);
            // The new status depends on the network: UNLOGIN when it is up, NET_BROKEN when it is
            // down.
            StatusCode currentCode = netConnected ? StatusCode.UNLOGIN : StatusCode.NET_BROKEN;
            // A room still CONNECTING or LOGINING whose new status asks for a re-login, and which
            // is in its reconnect phase, fails its enter with 415 and closes the link, returning
            // before any reconnect is scheduled.
            if (currentStatus != null && (currentStatus == StatusCode.CONNECTING
                    || currentStatus == StatusCode.LOGINING)
                    && currentCode.shouldReLogin()) {
                if (RoomStore.getInstance().isReconnecting(roomId)) {
                    onLinkDisconnected(roomId, currentCode);
                    return;
                }
            }
            // On every other path, 415 is stored as the result code and the status is updated. The
            // reconnect task is then scheduled if RoomMessageConverter allows a retry for 415.
            saveEnterErrorCode(roomId, 415);
            setRoomStatus(roomId, currentCode);
            if (RoomMessageConverter.shouldRetry(roomId, 415)) {
                // 重连
                ChatRoomReconnectTask task = RoomStore.getInstance().getReconnectTask(roomId);
                if (task != null) {
                    task.schedule();
                }
            }
        }
    }

    /**
     * 保存error code
     *
     * @param code
     */
    public void saveEnterErrorCode(String roomId, int code) {
        // Overwrites the room's last result code; RoomStore.getResCode reads it back and falls
        // back to 200 for a room with no stored code.
        RoomStore.getInstance().setResCode(roomId, code);
        NimLog.info("on save enter room error code, roomId=" + roomId + ", code=" + code);
    }

    /**
     * IP 取错
     *
     * @param roomId
     * @param resCode
     */
    public void onEnterFailed(String roomId, int resCode) {
        // 408 is logged as an address timeout and any other code as an address failure; the
        // handling after the log is the same for both.
        if (resCode == 408) {
            NimLog.info("on enter chat room failed, as get ip address timeout 408, room id=" + roomId);
        } else {
            NimLog.info("on enter chat room failed, as get ip address failed, resCode=" + resCode + ", room id=" + roomId);
        }

        StatusCode currentStatus = RoomStore.getInstance().getRoomStatus(roomId);
        // Only a room still CONNECTING is failed, and listeners get the result before the status
        // is stored. Example: code 408 while CONNECTING reports 408 with UNLOGIN and then stores
        // UNLOGIN. After that, the link is closed if the room is still reconnecting; otherwise
        // checkAndReconnect decides whether to retry.
        if (currentStatus != null && currentStatus == StatusCode.CONNECTING) {
            currentStatus = StatusCode.UNLOGIN;
            notifyEnterResult(roomId, resCode, currentStatus, null, null);
            setRoomStatus(roomId, currentStatus);
            if (RoomStore.getInstance().isReconnecting(roomId)) {
                RoomLinkManager.getInstance().disconnectLink(roomId);
            } else {
                checkAndReconnect(roomId, resCode);
            }
        }
    }

    /**
     * 响应登录结果
     *
     * @param roomId
     * @param response
     */
    public void onEnterResponse(String roomId, LoginResponse response) {
        NimLog.info("on enter chat room response, resCode=" + response.getResCode() + ", room id=" + roomId);
        StatusCode currentStatus = RoomStore.getInstance().getRoomStatus(roomId);
        // Responses for a room that is not LOGINING are ignored.
        if (currentStatus != null && currentStatus == StatusCode.LOGINING) {

            // 移除响应超时的判定
            removeTimeoutTask(roomId);

            ChatRoomInfo roomInfo = null;
            ChatRoomMember member = null;
            if (response.isSuccess()) {
                // In independent mode a successful enter also starts RoomSessionManager's
                // connectivity watcher.
                if (RoomStore.getInstance().isIndependentMode(roomId)) {
                    RoomSessionManager.getInstance().startConnectivityWatcher();
                }
                // 清除重连标记
                RoomStore.getInstance().clearReconnecting(roomId);
                RoomStore.getInstance().cancelReconnectTask(roomId);
                // 数据转换
                roomInfo = RoomMessageConverter.parseRoomInfo(response.getRoomInfo());
                member = RoomMessageConverter.parseMember(response.getMemberInfo());
                member.setRoomId(roomId);

                // Extra info in the reply creates or fetches the room's RoomCache, which exitRoom
                // later closes.
                PushPacket extra = response.getExtraInfo();
                if (extra != null) {
                    RoomCacheManager.getInstance().getOrCreate(roomId, extra);
                }
            }

            // The status is derived from the result code. A failed reply is therefore reported
            // with its mapped status and with null room info and member.
            StatusCode code = StatusCode.statusOfResCode(response.getResCode());
            notifyEnterResult(roomId, response.getResCode(), code, roomInfo, member);
            setRoomStatus(roomId, code);

            // A failed reply during the reconnect phase closes the link; otherwise
            // checkAndReconnect decides whether to retry.
            if (!response.isSuccess()) {
                // 关闭连接
                if (RoomStore.getInstance().isReconnecting(roomId)) {
                    RoomLinkManager.getInstance().disconnectLink(roomId);
                } else {
                    checkAndReconnect(roomId, response.getResCode());
                }
            }
        }
    }

    /**
     * 检测并开启重连
     * @param roomId    房间id
     * @param resCode   resCode
     */
    private void checkAndReconnect(String roomId, int resCode) {
        // 重连中 不再重连
        if (RoomStore.getInstance().isReconnecting(roomId)) {
            // A room still in its reconnect phase is never scheduled from here.
            return;
        }
        // A code that allows a retry schedules the room's reconnect task. A code that does not
        // removes the task's pending callbacks, so no automatic reconnect follows. With no task
        // stored for the room, only a log line is written.
        boolean reconnect = RoomMessageConverter.shouldRetry(roomId, resCode);
        NimLog.info(StringCodec.decode("eck and reconnect, resCode=ch") + resCode + StringCodec.decode("needReconnect=, ") + reconnect + StringCodec.decode("room id=, ") + roomId);
        ChatRoomReconnectTask task = RoomStore.getInstance().getReconnectTask(roomId);
        if (task != null) {
            if (reconnect) {
                // A false return from schedule is only logged; nothing else is retried.
                if (!task.schedule()) {
                    NimLog.info(StringCodec.decode("at room reconnect failed, room id=ch") + roomId);
                }
            } else {
                // 不重试的错误码自动取消重连
                task.removeCallbacks();
                NimLog.info(StringCodec.decode("ncel room auto reconnect, as resCode=ca") + resCode + StringCodec.decode("room id=, ") + roomId);
            }
        } else {
            NimLog.info(StringCodec.decode("able to check and reconnect! as task is not exist! roomId=un") + roomId);
        }
    }

    /**
     * 通知进入聊天室结果
     *
     * @param roomId
     * @param resCode
     * @param roomInfo
     * @param member
     * @param status
     */
    private void notifyEnterResult(String roomId, int resCode, StatusCode status, ChatRoomInfo roomInfo, ChatRoomMember member) {
        // 保存登录状态码
        saveEnterErrorCode(roomId, resCode);
        // The account comes from the member, so failure results, which pass a null member, carry a
        // null account.
        String account = member != null ? member.getAccount() : null;
        EnterChatRoomResultData data = new EnterChatRoomResultData(roomId, resCode, status, roomInfo, member, account);
        RoomSessionManager.getInstance().onEnterResult(data);
    }


    /**
     * 再次进入聊天室
     */
    public void reenterRoom(String roomId) {
        // 获取进入聊天室的必备参数信息
        EnterChatRoomData data = RoomStore.getInstance().getEnterData(roomId);
        // Nothing is sent when no enter data is stored for the room or the stored data fails
        // isValid, for example after clearRoom removed it.
        if (data == null || !data.isValid()) {
            return;
        }
        doEnterRoom(data);
    }

    private void doEnterRoom(EnterChatRoomData data) {
        // 设置 "正在登录" 状态
        String roomId = data.getRoomId();
        // The status becomes LOGINING before the request is sent. onEnterResponse and the timeout
        // task only act while this status holds.
        setRoomStatus(roomId, StatusCode.LOGINING);
        // 构造登录请求
        EnterRoomRequest request;
        // Independent mode pairs the enter packet built for independent use with a simple enter
        // packet; otherwise the normal enter packet goes with a login packet.
        if (data.isIndependentMode()) {
            request = new EnterRoomRequest(2, RoomMessageConverter.buildEnterPacket(data, true), RoomMessageConverter.buildSimpleEnterPacket(data));
        } else {
            request = new EnterRoomRequest(2, RoomMessageConverter.buildEnterPacket(data, false), RoomMessageConverter.buildLoginPacket(data));
        }
        request.getPacket().setTag(ChatRoomTaskFactory.newTag());
        // 发送登录请求
        RoomSessionManager.getInstance().sendRequest(request, roomId);
        // 设置超时
        scheduleTimeout(roomId, request);
    }

    /**
     * 登录 - 设置超时任务
     *
     * @param roomId  房间 ID
     * @param request 登录请求
     */
    private void scheduleTimeout(String roomId, EnterRoomRequest request) {
        removeTimeoutTask(roomId); // 清除之前的登录超时任务，避免多个超时任务并存
        EnterTimeoutTask task = new EnterTimeoutTask(roomId, request);
        timeoutTasks.put(roomId, task);
        NimLog.info("send enter room request, set timeout=" + task.getTimeout() + ", room id=" + roomId);
        task.refreshStartTime();
        // The task is posted on this class's handler with its own timeout as the delay;
        // removeTimeoutTask must cancel it through the same handler.
        getHandler().postDelayed(task, task.getTimeout());
    }

    /**
     * 登录 - 移除超时任务
     *
     * @param roomId 房间 ID
     */
    public EnterTimeoutTask removeTimeoutTask(String roomId) {
        // Returns the removed task, or null when none was pending; the callback is taken off the
        // handler before the map entry is dropped.
        EnterTimeoutTask task = timeoutTasks.get(roomId);
        if (task != null) {
            getHandler().removeCallbacks(task);
            timeoutTasks.remove(roomId);
        }
        return task;
    }

    /**
     * 取消聊天室列表中所有房间的超时任务
     *
     * @param list
     */
    public void cancelTimeouts(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (String id : list) {
            removeTimeoutTask(id);
        }
    }

    /**
     * 取消所有房间的timeout
     */
    public void cancelAllTimeouts() {
        // The keys are copied first, so removeTimeoutTask can delete map entries while the loop
        // runs.
        List<String> list = new ArrayList<>(timeoutTasks.keySet());
        if (list.isEmpty()) {
            return;
        }
        for (String id : list) {
            removeTimeoutTask(id);
        }
    }

    /**
     * 前后台切换
     *
     * @param foreground
     */
    public void onForeground(boolean foreground) {
        // This runs only when switching to the foreground while the SDK itself is LOGINED. Each
        // room whose status asks for a re-login, and whose retry for 415 is allowed, gets its
        // reconnect task scheduled.
        if (foreground && SdkStatusHolder.getStatus() == StatusCode.LOGINED) {
            // 切前台时，尝试恢复需要重新登录的聊天室
            List<String> needLogins = RoomStore.getInstance().getRoomIdsToReLogin();
            if (needLogins.size() > 0) {
                NimLog.info("app on foreground, sdk logined, should reconnect room counts=" + needLogins.size());
                for (String id : needLogins) {
                    if (!RoomMessageConverter.shouldRetry(id, 415)) {
                        continue;
                    }
                    // 重连
                    ChatRoomReconnectTask task = RoomStore.getInstance().getReconnectTask(id);
                    if (task != null) {
                        task.schedule();
                    }
                }
            }
        }

    }

    private Handler getHandler() {
        // Created lazily from the stored context, so setup should come first; after release the
        // next call creates a new handler.
        if (handler == null) {
            handler = ThreadHandlers.newMainHandler(context);
        }
        return handler;
    }

    /**
     * release all
     */
    public void release() {
        // Timeouts are cancelled before the handler is dropped. removeTimeoutTask goes through
        // getHandler, and a newly created handler cannot remove callbacks posted on the old one.
        authManager = null;
        cancelAllTimeouts();
        handler = null;
    }

    public void setup(Context context, RoomLinkGroup authManager) {
        this.context = context;
        this.authManager = authManager;
    }

    /**
     * Link 断开时通知进入失败并关闭连接
     * @param roomId
     */
    private void onLinkDisconnected(String roomId, StatusCode status) {
        // Reports 415 with the given status, stores that status and closes the link.
        // onConnectionBroken uses it for rooms still in their reconnect phase.
        NimLog.info("on enter chat room failed, as link DISCONNECTED, room id=" + roomId);
        notifyEnterResult(roomId, 415, status, null, null);
        setRoomStatus(roomId, status);
        RoomLinkManager.getInstance().disconnectLink(roomId);
    }
}
