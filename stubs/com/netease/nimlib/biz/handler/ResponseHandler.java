// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.handler.ResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.e.l.ItemListNotice;
import com.netease.nimlib.biz.e.l.ItemListNoticeB;
import com.netease.nimlib.biz.e.l.TeamInfoNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeB;
import com.netease.nimlib.biz.e.l.TimestampNoticeD;
import com.netease.nimlib.biz.e.l.TimestampNoticeE;
import com.netease.nimlib.biz.e.l.VersionedListNotice;
import com.netease.nimlib.biz.packet.BizPacket;
import com.netease.nimlib.biz.response.robot.RobotListPacket;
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
import com.netease.nimlib.chatroom.response.ChatRoomPairResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueClearResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueResponse;
import com.netease.nimlib.chatroom.response.ChatRoomTimestampResponse;
import com.netease.nimlib.chatroom.response.StringListResponse;
import com.netease.nimlib.robot.RobotInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageSyncResult;
import com.netease.nimlib.session.StickTopSession;
import com.netease.nimlib.biz.e.l.CountNotice;
import com.netease.nimlib.biz.e.l.MembersNotice;
import com.netease.nimlib.biz.e.l.RecentSessionNotice;
import com.netease.nimlib.biz.e.l.SessionsNotice;
import com.netease.nimlib.biz.e.l.TimestampNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeC;
import com.netease.nimlib.biz.e.l.TimestampNoticeF;
import com.netease.nimlib.biz.response.user.SessionUpdateResponse;
import com.netease.nimlib.biz.response.user.UserInfoUpdateResponse;
import com.netease.nimlib.biz.team.TeamPacketListResponse;
import com.netease.nimlib.session.MsgPinSyncResult;
import com.netease.nimlib.session.RecentSession2;
import com.netease.nimlib.session.RecentSessionBatch;
import java.util.ArrayList;
import java.util.List;

public class ResponseHandler extends com.netease.nimlib.biz.handler.DispatcherCallback {

    public ResponseHandler() {
    }

    public boolean handleResponse(BizPacket packet) {
        return false;
    }

    /** Handles one reply of the biz.response kind. */
    public void handleResponse(com.netease.nimlib.biz.response.BizPacket packet) {
    }

    public boolean filterResponse(BizPacket packet) {
        return false;
    }

    public Object createRequest(com.netease.nimlib.biz.response.BizPacket packet) {
        return null;
    }

    public void handle(com.netease.nimlib.biz.response.BizPacket response) {
    }

    public void dispatch(com.netease.nimlib.biz.response.BizPacket response, Object object) {
    }

    public void dispatch(ChatRoomExitResponse response, Object object) {
    }

    public void dispatch(ChatRoomMembersResponse response, List<ChatRoomMember> result) {
    }

    public void dispatch(ChatRoomBlacklistResponse response, List<IMMessageImpl> messages) {
    }

    public void dispatch(ChatRoomHistoryResponse response, List<IMMessageImpl> result) {
    }

    public void dispatch(ChatRoomMemberKickResponse response, Object object) {
    }

    public void dispatch(ChatRoomMemberMuteResponse response, Object object) {
    }

    public void dispatch(ChatRoomMemberBlockResponse response, Object object) {
    }

    public void dispatch(ChatRoomMuteResponse response, Object page) {
    }

    public void dispatch(ChatRoomAuthResponse response, Object page) {
    }

    public void dispatch(ChatRoomQueueResponse response, List<ChatRoomMember> list) {
    }

    public void dispatch(ChatRoomMemberTagResponse response, Object object) {
    }

    public void dispatch(ChatRoomTimestampResponse response, Object object) {
    }

    public void dispatch(ChatRoomMemberRoleResponse response, Object object) {
    }

    public void dispatch(ChatRoomMemberStatusResponse response, Object object) {
    }

    public void dispatch(StringListResponse response, Object payload) {
    }

    public void dispatch(ChatRoomQueueClearResponse response, Object object) {
    }

    public void dispatch(ChatRoomPairResponse response, Object payload) {
    }

    public void dispatch(RobotListPacket packet, List<RobotInfo> data) {
    }

    public void dispatchResult(com.netease.nimlib.biz.response.BizPacket response, Object object) {
    }

    public void dispatchResult(VersionedListNotice response, MessageSyncResult messageSyncResult) {
    }

    public void dispatchResult(ItemListNotice response, List<IMMessage> messages) {
    }

    public void dispatchResult(TeamInfoNotice notice, StickTopSession stickTopSession) {
    }

    public void dispatchResult(TimestampNoticeE notice, Object object) {
    }

    public void dispatchResult(TimestampNoticeB response, Object object) {
    }

    public void dispatchResult(TimestampNoticeD response, Object object) {
    }

    public void dispatchResult(ItemListNoticeB response, List<QuickCommentOptionWrapper> quickCommentOptionList) {
    }

    /** The request a response answers, as the caller types it: none is kept by the stand-in, as no request goes to a server. */
    public <T> T getRequest(com.netease.nimlib.biz.response.BizPacket response) {
        return null;
    }

    public Object getRequest(VersionedListNotice response) {
        return null;
    }

    public Object getRequest(ItemListNotice response) {
        return null;
    }

    public Object getRequest(TimestampNoticeE notice) {
        return null;
    }

    public Object getRequest(TimestampNoticeB response) {
        return null;
    }

    public Object getRequest(TimestampNoticeD response) {
        return null;
    }

    public void notifyResult(com.netease.nimlib.biz.response.BizPacket res, Object object) {
    }

    // Members of the handlers that stood under biz.dispatch and biz.inbound, joined here.

    public void onResponse(com.netease.nimlib.biz.e.BizPacket packet) {
    }

    public void handle(com.netease.nimlib.biz.e.BizPacket response) {
    }

    public String getLogTag() {
        return null;
    }

    public Object findRequest(com.netease.nimlib.biz.e.BizPacket response) {
        return null;
    }

    public Object getRequest(com.netease.nimlib.biz.e.BizPacket packet) {
        return null;
    }

    public Object getRequest(UserInfoUpdateResponse response) {
        return null;
    }

    public Object getRequest(SessionUpdateResponse response) {
        return null;
    }

    public Object getRequest(TimestampNotice timestampNotice) {
        return null;
    }

    public Object getRequest(TimestampNoticeF timestampNoticeF) {
        return null;
    }

    public Object getRequest(TimestampNoticeC timestampNoticeC) {
        return null;
    }

    public Object getRequest(MembersNotice membersNotice) {
        return null;
    }

    public Object getRequest(CountNotice countNotice) {
        return null;
    }

    public Object getRequest(SessionsNotice notice) {
        return null;
    }

    public void handleResponse(com.netease.nimlib.biz.e.BizPacket packet, Object object) {
    }

    /** Reports a reply's result (a message list, a model, or null) to the request that waits for it. */
    public void notifyResult(com.netease.nimlib.biz.e.BizPacket packet, Object result) {
    }

    public void notifyResult(com.netease.nimlib.biz.e.BizPacket packet, long timestamp) {
        notifyResult(packet, (Object) timestamp);
    }

    public void notifyResult(TimestampNotice timestampNotice, long timestamp) {
        notifyResult(timestampNotice, (Object) timestamp);
    }

    public void notifyResult(TimestampNoticeF timestampNoticeF, long timestamp) {
        notifyResult(timestampNoticeF, (Object) timestamp);
    }

    public void notifyResult(MembersNotice membersNotice, MsgPinSyncResult msgPinSyncResult) {
        notifyResult(membersNotice, (Object) msgPinSyncResult);
    }

    public void notifyResult(RecentSessionNotice sessionNotice, RecentSession2 session) {
        notifyResult(sessionNotice, (Object) session);
    }

    public void notifyResult(SessionsNotice notice, RecentSessionBatch recentSessionBatch) {
        notifyResult(notice, (Object) recentSessionBatch);
    }

    /** Answers the request that a response belongs to with its result (invitor map, created team, or none). */
    public void respond(com.netease.nimlib.biz.e.BizPacket response, Object result) {
    }

    public void respond(TeamPacketListResponse response, ArrayList messages) {
        respond(response, (Object) messages);
    }

    /** Answers the request that the response answers, with a result and a result code. */
    public void respond(com.netease.nimlib.biz.e.BizPacket response, Object result, int value) {
    }
}
