// Part of the NIM IM SDK stand-in (no registry serves the SDK): the IM server, in memory. It logs
// accounts in and out, routes messages and custom notifications between the devices
// (LocalClient) connected to it, keeps each account's history and recent contacts, and holds the
// chat rooms. One instance serves the process.
package com.netease.nimlib.standin;

import android.content.Context;
import android.net.Uri;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalImServer {
    public static final int RES_SUCCESS = 200;
    /** login refused: no account or no token */
    public static final int RES_PWD_ERROR = 302;
    public static final int RES_NOT_EXIST = 404;
    public static final int RES_PARAM = 414;
    /** a call on the device failed before it reached the server */
    public static final int RES_EXCEPTION = 1000;
    /** a service that the stand-in doesn't keep */
    public static final int RES_UNSUPPORTED = 1001;

    private static final LocalImServer INSTANCE = new LocalImServer();

    private final Map<String, AccountStore> stores = new HashMap<>();
    private final List<LocalClient> clients = new ArrayList<>();
    private final Map<String, List<CustomNotification>> pendingNotifications = new HashMap<>();
    private final Map<String, LocalRoom> rooms = new HashMap<>();
    private long nextServerId = 1;

    public static LocalImServer get() {
        return INSTANCE;
    }

    /** A device connected to this server (the app's is NIMClient's; a test may add others). */
    public synchronized LocalClient newClient(Context context, SDKOptions options) {
        LocalClient c = new LocalClient(this, context, options);
        clients.add(c);
        return c;
    }

    synchronized AccountStore store(String account) {
        return stores.computeIfAbsent(account, AccountStore::new);
    }

    private synchronized List<LocalClient> online(String account) {
        List<LocalClient> out = new ArrayList<>();
        for (LocalClient c : clients) {
            if (account.equals(c.account) && c.status == StatusCode.LOGINED) {
                out.add(c);
            }
        }
        return out;
    }

    private synchronized long serverId() {
        return nextServerId++;
    }

    // ------------------------------------------------------------------ login

    int login(LocalClient client, LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            client.setStatus(StatusCode.UNLOGIN);
            return RES_PWD_ERROR;
        }
        client.setStatus(StatusCode.LOGINING);
        client.loginInfo = info;
        client.account = info.getAccount();
        store(info.getAccount());
        client.setStatus(StatusCode.LOGINED);
        client.notify(LocalClient.LOGIN_SYNC, LoginSyncStatus.BEGIN_SYNC);
        client.notify(LocalClient.LOGIN_SYNC, LoginSyncStatus.SYNC_COMPLETED);
        List<CustomNotification> pending;
        synchronized (this) {
            pending = pendingNotifications.remove(info.getAccount());
        }
        if (pending != null) {
            for (CustomNotification n : pending) {
                client.notify(LocalClient.CUSTOM_NOTIFICATION, n);
            }
        }
        return RES_SUCCESS;
    }

    void logout(LocalClient client) {
        List<LocalRoom> entered;
        synchronized (this) {
            entered = new ArrayList<>(rooms.values());
        }
        for (LocalRoom room : entered) {
            room.leave(client);
        }
        client.account = null;
        client.loginInfo = null;
        client.setStatus(StatusCode.LOGOUT);
    }

    // ------------------------------------------------------------------ messages

    /**
     * Sends a message from the client's account. The sender's copy becomes "success" and is stored
     * in its session; a P2P message is stored for the receiver too and handed to the receiving
     * devices' observers. Team messages are kept on the sender's side only (the stand-in holds no
     * teams).
     */
    int send(LocalClient from, IMMessageImpl message) {
        String sender = from.account;
        if (sender == null || from.status != StatusCode.LOGINED) {
            throw new IllegalStateException("MsgDatabase is not opened. Please login first!");
        }
        if (isEmpty(message.getSessionId())) {
            return RES_PARAM;
        }
        message.setFromAccount(sender);
        message.setDirect(MsgDirectionEnum.Out);
        message.setServerId(serverId());
        if (message.getTime() == 0) {
            message.setTime(System.currentTimeMillis());
        }
        message.setStatus(MsgStatusEnum.success);
        if (message.getAttachment() instanceof FileAttachment) {
            // no NOS here: the file stays where it is and its url names it
            FileAttachment file = (FileAttachment) message.getAttachment();
            if (file.getUrl() == null && file.getPath() != null) {
                file.setUrl(Uri.fromFile(new File(file.getPath())).toString());
            }
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        AccountStore mine = store(sender);
        mine.save(message);
        RecentSession3 myRecent = message.isSessionUpdate() ? mine.updateRecent(message, false) : null;
        for (LocalClient c : online(sender)) {
            c.notify(LocalClient.MSG_STATUS, message);
            if (myRecent != null) {
                c.notify(LocalClient.RECENT_CONTACT, Collections.singletonList(myRecent));
            }
        }
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            deliver(sender, message);
        }
        return RES_SUCCESS;
    }

    /** The receiver's side of a P2P message. */
    private void deliver(String sender, IMMessageImpl sent) {
        String receiver = sent.getSessionId();
        List<LocalClient> devices = online(receiver);
        IMMessageImpl in = sent.copy();
        in.setSessionId(sender);
        in.setDirect(MsgDirectionEnum.In);
        in.setStatus(MsgStatusEnum.unread);
        if (in.getMsgType() == MsgTypeEnum.custom) {
            in.setAttachment(null);
            in.setAttachStr(sent.getAttachStr(true));
            for (LocalClient c : devices) {
                if (c.attachmentParser != null && in.getAttachStr() != null) {
                    in.setAttachment(c.attachmentParser.parse(in.getAttachStr()));
                    break;
                }
            }
        }
        for (LocalClient c : devices) {
            if (c.messageFilter != null && c.messageFilter.shouldIgnore(in)) {
                return;
            }
        }
        AccountStore theirs = store(receiver);
        theirs.save(in);
        boolean unread = (in.getConfig() == null || in.getConfig().enableUnreadCount);
        for (LocalClient c : devices) {
            if (c.isChatting(sender, SessionTypeEnum.P2P)) {
                unread = false;
            }
        }
        RecentSession3 recent = in.isSessionUpdate() ? theirs.updateRecent(in, unread) : null;
        List<IMMessage> batch = Collections.singletonList(in);
        for (LocalClient c : devices) {
            c.notify(LocalClient.RECEIVE_MESSAGE, batch);
            if (recent != null) {
                c.notify(LocalClient.RECENT_CONTACT, Collections.singletonList(recent));
            }
        }
    }

    /** Hands a custom notification to the receiver's devices (kept for its next login when asked). */
    int sendNotification(LocalClient from, CustomNotification n) {
        if (from.account == null || from.status != StatusCode.LOGINED) {
            throw new IllegalStateException("MsgDatabase is not opened. Please login first!");
        }
        if (isEmpty(n.getSessionId())) {
            return RES_PARAM;
        }
        CustomNotification out = new CustomNotification();
        out.setSessionId(from.account);
        out.setSessionType(n.getSessionType());
        out.setFromAccount(from.account);
        out.setTime(System.currentTimeMillis());
        out.setContent(n.getContent());
        out.setApnsText(n.getApnsText());
        out.setPushPayload(n.getPushPayload());
        out.setConfig(n.getConfig());
        out.setSendToOnlineUserOnly(n.isSendToOnlineUserOnly());
        List<LocalClient> devices = online(n.getSessionId());
        if (devices.isEmpty()) {
            if (!n.isSendToOnlineUserOnly()) {
                synchronized (this) {
                    pendingNotifications.computeIfAbsent(n.getSessionId(), k -> new ArrayList<>()).add(out);
                }
            }
            return RES_SUCCESS;
        }
        for (LocalClient c : devices) {
            c.notify(LocalClient.CUSTOM_NOTIFICATION, out);
        }
        return RES_SUCCESS;
    }

    // ------------------------------------------------------------------ chat rooms

    /** Enters the room (made on first entry, its creator the first account in it). */
    EnterChatRoomResultData enterRoom(LocalClient client, EnterChatRoomData data) {
        String account = data.isIndependentMode() ? data.getAccount() : client.account;
        String roomId = data.getRoomId();
        if (isEmpty(roomId)) {
            return new EnterChatRoomResultData(roomId, RES_PARAM, StatusCode.UNLOGIN, null, null, account);
        }
        if (isEmpty(account)) {
            return new EnterChatRoomResultData(roomId, RES_EXCEPTION, StatusCode.UNLOGIN, null, null, null);
        }
        LocalRoom room;
        synchronized (this) {
            room = rooms.computeIfAbsent(roomId, id -> new LocalRoom(id, account));
        }
        ChatRoomMember member = room.enter(client, account, data);
        client.notify(LocalClient.ROOM_STATUS, new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
        return new EnterChatRoomResultData(roomId, RES_SUCCESS, StatusCode.LOGINED, room.info(), member, account);
    }

    void exitRoom(LocalClient client, String roomId) {
        LocalRoom room = room(roomId);
        if (room != null && room.leave(client)) {
            client.notify(LocalClient.ROOM_STATUS, new ChatRoomStatusChangeData(StatusCode.LOGOUT, roomId));
        }
    }

    synchronized LocalRoom room(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    /** Sends a room message from a device in the room to the room's other devices. */
    int sendRoomMessage(LocalClient from, ChatRoomMessageImpl message) {
        LocalRoom room = room(message.getSessionId());
        if (room == null || !room.isIn(from)) {
            return RES_NOT_EXIST;
        }
        message.setFromAccount(room.accountOf(from));
        message.setDirect(MsgDirectionEnum.Out);
        message.setServerId(serverId());
        if (message.getTime() == 0) {
            message.setTime(System.currentTimeMillis());
        }
        message.setStatus(MsgStatusEnum.success);
        room.add(message);
        from.notify(LocalClient.ROOM_MSG_STATUS, message);
        for (LocalClient c : room.devices()) {
            if (c != from) {
                ChatRoomMessageImpl in = message.copyForRoom();
                in.setDirect(MsgDirectionEnum.In);
                if (in.getMsgType() == MsgTypeEnum.custom && c.attachmentParser != null && in.getAttachStr() != null) {
                    in.setAttachment(c.attachmentParser.parse(in.getAttachStr()));
                }
                c.notify(LocalClient.ROOM_RECEIVE, Collections.singletonList(in));
            }
        }
        return RES_SUCCESS;
    }

    ChatRoomInfo roomInfo(String roomId) {
        LocalRoom room = room(roomId);
        return room == null ? null : room.info();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
