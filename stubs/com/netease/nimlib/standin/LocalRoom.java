// Part of the NIM IM SDK stand-in (no registry serves the SDK): one chat room of the in-memory
// server, with its members, the devices in it and its message history.
package com.netease.nimlib.standin;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalRoom {
    final String id;
    final String creator;
    private final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
    private final Map<LocalClient, String> devices = new IdentityHashMap<>();
    private final List<ChatRoomMessageImpl> history = new ArrayList<>();

    LocalRoom(String id, String creator) {
        this.id = id;
        this.creator = creator;
    }

    synchronized ChatRoomMember enter(LocalClient client, String account, EnterChatRoomData data) {
        devices.put(client, account);
        ChatRoomMember m = members.get(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(id);
            m.setAccount(account);
            m.setMemberType(data.isAnonymousMode() ? MemberType.ANONYMOUS : MemberType.GUEST);
            members.put(account, m);
        }
        if (data.getNick() != null) {
            m.setNick(data.getNick());
        }
        if (data.getAvatar() != null) {
            m.setAvatar(data.getAvatar());
        }
        if (data.getExtension() != null) {
            m.setExtension(data.getExtension());
        }
        m.setEnterTime(System.currentTimeMillis());
        m.setOnline(true);
        m.setValid(true);
        return m;
    }

    /** Takes the device out of the room; false when it wasn't in. */
    synchronized boolean leave(LocalClient client) {
        String account = devices.remove(client);
        if (account == null) {
            return false;
        }
        if (!devices.containsValue(account)) {
            ChatRoomMember m = members.get(account);
            if (m != null) {
                m.setOnline(false);
            }
        }
        return true;
    }

    synchronized boolean isIn(LocalClient client) {
        return devices.containsKey(client);
    }

    synchronized String accountOf(LocalClient client) {
        return devices.get(client);
    }

    synchronized List<LocalClient> devices() {
        return new ArrayList<>(devices.keySet());
    }

    synchronized void add(ChatRoomMessageImpl message) {
        history.add(message);
    }

    /** Messages older than startTime (0: now), newest first. */
    synchronized List<ChatRoomMessageImpl> history(long startTime, int limit) {
        List<ChatRoomMessageImpl> out = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0 && out.size() < limit; i--) {
            ChatRoomMessageImpl m = history.get(i);
            if (startTime <= 0 || m.getTime() < startTime) {
                out.add(m);
            }
        }
        return out;
    }

    synchronized ChatRoomInfo info() {
        ChatRoomInfo info = new ChatRoomInfo();
        info.setRoomId(id);
        info.setName(id);
        info.setCreator(creator);
        info.setOnlineUserCount(new HashSet<>(devices.values()).size());
        info.setValidFlag(1);
        return info;
    }

}
