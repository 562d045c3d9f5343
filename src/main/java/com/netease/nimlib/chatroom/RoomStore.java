/*
 * Holds all per-room chat room state in one process-wide singleton, with each kind of state in its
 * own ConcurrentHashMap keyed by room id. The managers of this package read and write it through
 * small accessors, so rooms never share entries. removeRoom and resetStatus keep a room known but
 * set it back to UNLOGIN with code 200 and no pending flag. clearRoom and clearAll delete the
 * entries and cancel reconnect tasks, and clearRoomEnterCache drops only routing and reconnect
 * state.
 */
package com.netease.nimlib.chatroom;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 集中管理模块中的成员。消除大量的各种成员变量的使用造成的维护困难，需要统一进行管理工作
 */
public class RoomStore {

    /**
     * The instance is created on the first getInstance call through class initialisation, which
     * the JVM runs once and thread-safely.
     */
    public static class SingletonHolder {

        public static final RoomStore INSTANCE = new RoomStore();
    }

    public static RoomStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 清理房间的所有缓存数据
     *
     * @param roomId 房间 ID
     */
    public void clearRoom(String roomId) {

        // A null id is only logged, because ConcurrentHashMap rejects null keys and the removals
        // below would throw.
        if (roomId == null) {
            NimLog.info("clear chat room cache throw exception, room id is null");
            return;
        }

        // 清除登录状态
        statusMap.remove(roomId);
        // 清除登录错误码
        resCodeMap.remove(roomId);
        // 清除路由地址
        linkMap.remove(roomId);
        // 清除进入数据
        enterDataMap.remove(roomId);
        // 清除登录任务
        timeoutTaskMap.remove(roomId);
        // 清除重连标记
        reconnectFlags.remove(roomId);
        // 清除标记位
        pendingFlags.remove(roomId);
        // 清除重连任务
        cancelReconnectTask(roomId);
        reconnectTasks.remove(roomId);
    }

    /**
     * 清理所有房间的缓存数据
     */
    public void clearAll() {
        // 清除登录状态
        statusMap.clear();
        // 清除登录错误码
        resCodeMap.clear();
        // 清除路由地址
        linkMap.clear();
        // 清除进入数据
        enterDataMap.clear();
        // 清除登录任务
        timeoutTaskMap.clear();
        // 清除重连标记
        reconnectFlags.clear();
        // 清除标记位
        pendingFlags.clear();
        // 清除重连任务
        for (Map.Entry<String, ChatRoomReconnectTask> entry : reconnectTasks.entrySet()) {
            entry.getValue().cancel();
        }
        reconnectTasks.clear();

        for (Map.Entry<String, RoomListener> entry : messageManagers.entrySet()) {
            entry.getValue().reset();
        }
        messageManagers.clear();

    }

    // 房间状态
    private final Map<String, StatusCode> statusMap = new ConcurrentHashMap<>();
    // 房间连接的错误码
    private final Map<String, Integer> resCodeMap = new ConcurrentHashMap<>();
    // 路由请求
    private final Map<String, MigrationRequest> linkMap = new ConcurrentHashMap<>();
    // 房间标记位
    private final Map<String, Boolean> pendingFlags = new ConcurrentHashMap<>();
    // 保存消息监听器
    private final Map<String, RoomListener> messageManagers = new ConcurrentHashMap<>();



    // 房间进入数据
    private final Map<String, EnterChatRoomData> enterDataMap = new ConcurrentHashMap<>();
    // 登录超时任务
    private final Map<String, Runnable> timeoutTaskMap = new ConcurrentHashMap<>();
    // 重连标记
    private final Map<String, Boolean> reconnectFlags = new ConcurrentHashMap<>();
    // 存储每个聊天室的ChatRoomReconnectTask
    private final Map<String, ChatRoomReconnectTask> reconnectTasks = new ConcurrentHashMap<>();

    /**
     * 是否存在房间的登录状态，房间 ID 为空时返回 true
     *
     * @param roomId
     * @return
     */
    public boolean hasRoomStatus(String roomId) {
        // Checking the id first also keeps a null from reaching containsKey, which
        // ConcurrentHashMap rejects.
        if (TextUtils.isEmpty(roomId)) {
            return true;
        }
        return statusMap.containsKey(roomId);
    }

    /**
     * 重置房间的登录状态、错误码和标记位，并清除进入数据
     *
     * @param roomId
     */
    public void removeRoom(String roomId) {
        // Unlike clearRoom, the room stays known with UNLOGIN status and code 200. The reconnect
        // flag, routing request, timeout runnable and reconnect task are left as they are.
        statusMap.put(roomId, StatusCode.UNLOGIN);
        resCodeMap.put(roomId, 200);
        pendingFlags.put(roomId, Boolean.FALSE);
        enterDataMap.remove(roomId);
    }

    /**
     * 获取房间登录状态
     *
     * @param roomId
     * @return
     */
    public StatusCode getRoomStatus(String roomId) {
        return statusMap.get(roomId);
    }

    /**
     * 获取房间最近一次登录错误码
     *
     * @param roomId roomId
     * @return current resCode of room
     */
    public int getResCode(String roomId) {
        // A room with no stored code reports 200, the same value removeRoom and resetStatus store.
        Integer resCode = resCodeMap.get(roomId);
        if (resCode == null) {
            return 200;
        }
        return resCode.intValue();
    }

    /**
     * 返回缓存的路由信息
     *
     * @param roomId 房间号
     * @return 路由信息
     */
    public MigrationRequest getMigrationRequest(String roomId) {
        return linkMap.get(roomId);
    }

    /**
     * 清除缓存的路由信息
     */
    public void removeMigrationRequest(String roomId) {
        linkMap.remove(roomId);
    }

    /**
     * 获取房间的进入请求数据
     *
     * @param roomId
     * @return
     */
    public EnterChatRoomData getEnterData(String roomId) {
        return enterDataMap.get(roomId);
    }

    /**
     * 是否是独立连接
     * @param roomId
     * @return
     */
    public boolean isIndependentMode(String roomId) {
        // A null id returns false before the map lookup, which would throw on a null key.
        if (roomId != null) {
            EnterChatRoomData data = enterDataMap.get(roomId);
            if (data != null && data.isIndependentMode()) {
                return true;
            }
        }
        return false;
    }

    public String getAppKey(String roomId) {
        EnterChatRoomData data = enterDataMap.get(roomId);
        return data == null ? null : data.getAppKey();
    }

    /**
     * Returns the room of the first enter data whose app key matches, with TextUtils.equals
     * treating two nulls as equal. Map iteration order is unspecified, so with several matches any
     * of them may come back.
     */
    public String getRoomIdByAppKey(String appKey) {
        Collection<EnterChatRoomData> values = enterDataMap.values();
        if (CollectionUtils.isEmpty(values)) {
            return null;
        }
        for (EnterChatRoomData data : values) {
            if (TextUtils.equals(appKey, data.getAppKey())) {
                return data.getRoomId();
            }
        }
        return null;
    }

    /**
     * 返回房间重连任务
     *
     * @param roomId 房间号
     * @return 重连任务
     */
    public ChatRoomReconnectTask getReconnectTask(String roomId) {
        return reconnectTasks.get(roomId);
    }

    /**
     * 设置房间的登录状态
     *
     * @param roomId
     * @param status
     */
    public void setRoomStatus(String roomId, StatusCode status) {
        statusMap.put(roomId, status);
    }

    /**
     * 设置房间的最新resCode
     *
     * @param roomId
     * @param resCode
     */
    public void setResCode(String roomId, int resCode) {
        resCodeMap.put(roomId, resCode);
    }

    /**
     * 设置房间标记位
     *
     * @param roomId roomId
     */
    public void setPending(String roomId) {
        pendingFlags.put(roomId, Boolean.TRUE);
    }

    /**
     * 房间是否设置了标记位
     */
    public boolean isPending(String roomId) {
        // A missing entry and FALSE both read as not pending.
        return Boolean.TRUE.equals(pendingFlags.get(roomId));
    }

    public void cancelReconnectTask(String roomId) {
        // Cancels without removing, so getReconnectTask still returns the cancelled task;
        // clearRoom and clearRoomEnterCache remove it afterwards.
        ChatRoomReconnectTask task = reconnectTasks.get(roomId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 根据聊天室状态，返回需要重新登录的聊天室集合
     */
    /**
     * Puts the rooms back to not logged in (code 200, no pending exit) before they connect again.
     * Their enter data stays for the new enter.
     */
    public void resetStatus(List<String> rooms) {
        if (CollectionUtils.isEmpty(rooms)) {
            return;
        }
        for (String id : rooms) {
            statusMap.put(id, StatusCode.UNLOGIN);
            resCodeMap.put(id, 200);
            pendingFlags.put(id, Boolean.FALSE);
        }
    }

    public void resetAllStatus() {
        // Keys are copied so the map can be written while the list is walked; every room with a
        // stored status is reset.
        resetStatus(new ArrayList<>(statusMap.keySet()));
    }

    public List<String> getRoomIdsToReLogin() {
        List<String> list = new ArrayList<>();
        // Collects each room whose stored status reports shouldReLogin; ConcurrentHashMap holds no
        // null values, so getValue never returns null here.
        for (Map.Entry<String, StatusCode> entry : statusMap.entrySet()) {
            if (entry.getValue().shouldReLogin()) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    /**
     * Rooms without a stored runnable are skipped, so the list can be shorter than the input; null
     * or empty input gives an empty list.
     */
    public List<Runnable> getTimeoutTasks(List<String> rooms) {
        if (CollectionUtils.isEmpty(rooms)) {
            return new ArrayList<Runnable>(0);
        }
        List<Runnable> list = new ArrayList<>(rooms.size());
        for (String id : rooms) {
            Runnable task = getTimeoutTask(id);
            if (task != null) {
                list.add(task);
            }
        }
        return list;
    }

    public void removeReconnectCallbacks() {
        // Calls removeCallbacks rather than cancel on every stored task, and leaves all of them in
        // the map.
        for (Map.Entry<String, ChatRoomReconnectTask> entry : reconnectTasks.entrySet()) {
            entry.getValue().removeCallbacks();
        }
    }

    /**
     * get超时任务
     *
     * @param roomId roomId
     */
    public Runnable getTimeoutTask(String roomId) {
        return timeoutTaskMap.get(roomId);
    }

    public void clearRooms(List<String> rooms) {
        if (CollectionUtils.isEmpty(rooms)) {
            NimLog.info("cancel clear chat rooms, room list is empty");
            return;
        }
        for (String id : rooms) {
            clearRoom(id);
        }
    }

    /**
     * 缓存房间进入数据
     *
     * @param data
     */
    public void setEnterData(String roomId, EnterChatRoomData data) {
        enterDataMap.put(roomId, data);
    }

    /**
     * 本地同步更新data
     *
     * @param roomId
     * @param update
     */
    public void updateEnterData(String roomId, ChatRoomMemberUpdate update) {
        // Only nick, avatar and extension are copied into the stored enter data, so a later
        // reenterRoom reads the updated object. Nothing changes when either the data or the update
        // is null.
        EnterChatRoomData data = getEnterData(roomId);
        if (data != null && update != null) {
            data.setNick(update.getNick());
            data.setAvatar(update.getAvatar());
            data.setExtension(update.getExtension());
        }
    }

    /**
     * 标记房间正在重连
     *
     * @param roomId roomId
     */
    public void markReconnecting(String roomId) {
        reconnectFlags.put(roomId, Boolean.TRUE);
    }

    /**
     * 房间是否正在重连中
     *
     * @param roomId roomId
     */
    public boolean isReconnecting(String roomId) {
        return Boolean.TRUE.equals(reconnectFlags.get(roomId));
    }


    /**
     * 清理房间发起登录请求时缓存的数据
     */
    public void clearRoomEnterCache(String roomId) {
        // Drops only the routing request and the reconnect task and resets the listener; status,
        // result code, flags, timeout runnable and enter data stay.
        NimLog.info("clearRoomEnterCache roomId = " + roomId);
        // 清除路由地址
        linkMap.remove(roomId);
        // 清除重连任务
        cancelReconnectTask(roomId);
        reconnectTasks.remove(roomId);

        RoomListener messageManager = messageManagers.get(roomId);
        if (messageManager != null) {
            messageManager.reset();
        }
    }

    /**
     * 缓存房间的路由请求
     */
    public void setMigrationRequest(String roomId, MigrationRequest redirectionInfo) {
        linkMap.put(roomId, redirectionInfo);
    }

    /**
     * 设置定时任务
     *
     * @param roomId
     * @param task
     */
    public void setTimeoutTask(String roomId, Runnable task) {
        timeoutTaskMap.put(roomId, task);
    }

    public RoomListener getMessageManager(String roomId) {
        if (roomId == null) {
            NimLog.info("getMessageManager, room id is null");
        }
        // Double-checked creation: the lock lets only one RoomListener be created for a room when
        // several threads ask for it at once.
        if (!messageManagers.containsKey(roomId)) {
            synchronized (messageManagers) {
                if (!messageManagers.containsKey(roomId)) {
                    messageManagers.put(roomId, new RoomListener(roomId));
                }
            }
        }
        return messageManagers.get(roomId);
    }


    public void startReconnectTask(String roomId, Handler handler) {
        // Any previous task is cancelled rather than just replaced in the map.
        cancelReconnectTask(roomId);
        reconnectTasks.put(roomId, new ChatRoomReconnectTask(roomId, handler));
    }

    /**
     * 清除重连标记
     *
     * @param roomId
     */
    public void clearReconnecting(String roomId) {
        // Stores FALSE instead of removing the entry; isReconnecting treats both the same.
        reconnectFlags.put(roomId, Boolean.FALSE);
    }

    public Collection<Runnable> getAllTimeoutTasks() {
        // Returns the live values view of the map, not a copy, so later puts and removals show
        // through it.
        return timeoutTaskMap.values();
    }
}
