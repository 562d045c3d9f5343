/*
 * Handles the member, blacklist, history and other chat-room results that share one handler
 * instance. A failed response is dispatched with a null payload. A successful one is routed by its
 * type code to a private method that casts it to the matching response class, builds the payload
 * (members, parsed messages, a page, a timestamp, or nothing) and passes it to dispatch with the
 * response. Type 3 goes to RoomSessionManager instead of dispatch, and parsed message lists are
 * also sent as a copy to ChatRoomMessageParser.dispatchMessages.
 */
package com.netease.nimlib.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.ChatRoomMessageParser;
import com.netease.nimlib.chatroom.RoomMessageConverter;
import com.netease.nimlib.chatroom.RoomSessionManager;
import com.netease.nimlib.chatroom.response.ChatRoomAuthResponse;
import com.netease.nimlib.chatroom.response.ChatRoomBlacklistResponse;
import com.netease.nimlib.chatroom.response.ChatRoomExitResponse;
import com.netease.nimlib.chatroom.response.ChatRoomHistoryResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberBlockResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberKickResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberMuteResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberRoleResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberStatusResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberTagResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMembersResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMuteResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueResponse;
import com.netease.nimlib.chatroom.response.ChatRoomStatusResponse;
import com.netease.nimlib.chatroom.response.ChatRoomTimestampResponse;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室成员查询通知处理
 */
public class RoomMemberNotifyHandler extends RoomBaseHandler {
    @Override
    public void handle(BizPacket response) {
        // Failure returns before the switch, so the casts below run only on successful packets,
        // and a failed response is still dispatched.
        if (!response.isSuccess()) {
            dispatch(response, null);
            return;
        }

        // The type code selects both the cast and the payload. A code not listed here falls
        // through, and nothing is dispatched for it.
        switch (response.getType()) {
            case 3:
                handleReplyNotify((ChatRoomStatusResponse) response);
                break;
            case 8:
            case 31:                                    // 聊天室成员
                handleMemberList((ChatRoomMembersResponse) response);
                break;
            case 9:
                handleMessageList((ChatRoomBlacklistResponse) response);
                break;
            case 13:
                handleMemberPageAlt((ChatRoomAuthResponse) response);
                break;
            case 16:
                handleMemberUpdate((ChatRoomQueueResponse) response);
                break;

            case 11:
                handleMemberPage((ChatRoomMuteResponse) response);
                break;
            case 17:
                handleMemberKick((ChatRoomMemberKickResponse) response);
                break;
            case 19:
            case 30:
                handleMemberBlock((ChatRoomMemberBlockResponse) response);
                break;
            case 14:
                handleMemberMute((ChatRoomMemberMuteResponse) response);
                break;
            case 15:
                handleMemberTag((ChatRoomMemberTagResponse) response);
                break;
            case 32:
                handleMemberEnterTime((ChatRoomTimestampResponse) response);
                break;
            case 34:
                handleMemberStatus((ChatRoomMemberStatusResponse) response);
                break;
            case 33:
                handleMemberRole((ChatRoomMemberRoleResponse) response);
                break;
            case 36:
                handleMessageListAlt((ChatRoomHistoryResponse) response);
                break;
            case 12:
                handleMemberExit((ChatRoomExitResponse) response);
                break;

        }
    }

    /**
     * Reached only after the success check in handle, so the room is reported closed first and
     * then the response is dispatched with no payload.
     */
    private void handleMemberExit(ChatRoomExitResponse response) {
        if (response.isSuccess()) {
            String roomId = response.getRequestInfo().getRoomId();
            RoomSessionManager.getInstance().onRoomClosed(roomId);
        }
        dispatch(response, null);
    }

    /**
     * Status replies are not dispatched here; RoomSessionManager.onRoomResponse handles them.
     */
    private void handleReplyNotify(ChatRoomStatusResponse response) {
        RoomSessionManager.getInstance().onRoomResponse(response);
    }

    /**
     * Each member packet is converted. A member whose parsed room id is empty gets the request's
     * room id, so every member in the list has one; for example, three packets with one blank room
     * id give three members, all carrying the room. getMembers must not return null, because its
     * size sets the list capacity.
     */
    private void handleMemberList(ChatRoomMembersResponse response) {
        List<PushPacket> list = response.getMembers();
        List<ChatRoomMember> result = new ArrayList<>(list.size());
        for (PushPacket packet : list) {
            ChatRoomMember member = RoomMessageConverter.parseMember(packet);

            if (TextUtils.isEmpty(member.getRoomId())) {
                String roomId = response.getRequestInfo().getRoomId();
                member.setRoomId(roomId);
            }

            result.add(member);
        }

        dispatch(response, result);
    }

    /**
     * Packets for which parsePacket returns null are skipped, so the result can be shorter than
     * the blacklist; for example, four packets with one unparsable give three messages.
     */
    private void handleMessageList(ChatRoomBlacklistResponse response) {
        List<PushPacket> list = response.getBlacklist();
        List<IMMessageImpl> messages = new ArrayList<>(list.size());
        for (PushPacket packet : list) {
            IMMessageImpl msg = ChatRoomMessageParser.parsePacket(packet, false);
            if (msg == null) {
                continue;
            }

            messages.add(msg);
        }

        // dispatchMessages receives a separate list holding the same message objects, so adding or
        // removing entries there leaves the list that goes to dispatch unchanged.
        List<IMMessageImpl> cloned = new ArrayList<>(messages.size());
        cloned.addAll(messages);
        ChatRoomMessageParser.dispatchMessages(cloned);

        dispatch(response, messages);
    }

    /**
     * Same parse, skip-null and copy flow as handleMessageList, applied to the history packets.
     */
    private void handleMessageListAlt(ChatRoomHistoryResponse response) {
        List<PushPacket> list = response.getHistory();
        List<IMMessageImpl> result = new ArrayList<>(list.size());
        for (PushPacket packet : list) {
            IMMessageImpl msg = ChatRoomMessageParser.parsePacket(packet, false);
            if (msg == null) {
                continue;
            }

            result.add(msg);
        }

        List<IMMessageImpl> cloned = new ArrayList<>(result.size());
        cloned.addAll(result);
        ChatRoomMessageParser.dispatchMessages(cloned);

        dispatch(response, result);
    }

    /**
     * Kick, mute, block, tag, role and status results are all dispatched with a null payload.
     */
    private void handleMemberKick(ChatRoomMemberKickResponse response) {
        dispatch(response, null);
    }

    private void handleMemberMute(ChatRoomMemberMuteResponse response) {
        dispatch(response, null);
    }

    private void handleMemberBlock(ChatRoomMemberBlockResponse response) {
        dispatch(response, null);
    }

    /**
     * The converter's result is passed to dispatch untyped.
     */
    private void handleMemberPage(ChatRoomMuteResponse response) {
        Object page = RoomMessageConverter.toMemberPage(response.getMute());
        dispatch(response, page);
    }

    /**
     * Auth entries are converted into a member list by the converter and dispatched as is.
     */
    private void handleMemberPageAlt(ChatRoomAuthResponse response) {
        Object page = RoomMessageConverter.toMemberAuthList(response.getAuth());
        dispatch(response, page);
    }

    /**
     * Same conversion as handleMemberList: a member with an empty room id takes the request's room
     * id.
     */
    private void handleMemberUpdate(ChatRoomQueueResponse response) {
        List<PushPacket> items = response.getQueue();
        List<ChatRoomMember> list = new ArrayList<>(items.size());

        for (PushPacket packet : items) {
            ChatRoomMember member = RoomMessageConverter.parseMember(packet);

            if (TextUtils.isEmpty(member.getRoomId())) {
                String roomId = response.getRequestInfo().getRoomId();
                member.setRoomId(roomId);
            }

            list.add(member);
        }

        dispatch(response, list);
    }

    private void handleMemberTag(ChatRoomMemberTagResponse response) {
        dispatch(response, null);
    }

    private void handleMemberEnterTime(ChatRoomTimestampResponse response) {
        // Reached only after the success check in handle, so in practice the timestamp is what
        // gets dispatched.
        if (response.isSuccess()) {
            dispatch(response, response.getTimestamp());
        } else {
            dispatch(response, null);
        }
    }

    private void handleMemberRole(ChatRoomMemberRoleResponse response) {
        dispatch(response, null);
    }

    private void handleMemberStatus(ChatRoomMemberStatusResponse response) {
        dispatch(response, null);
    }
}
