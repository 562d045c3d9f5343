/*
 * Fills the table that the chat-room dispatcher uses to pick a handler, binding each response or
 * request packet class to the handler instance that processes it. One RoomMemberNotifyHandler
 * instance serves thirteen member, list and history classes, and one RoomQueueUpdateHandler serves
 * five queue classes; each of them switches on the packet type code. Embedded packets go to a
 * PacketDispatchHandler. Primary and secondary requests go to routers that find their pending
 * requests through RoomSessionManager, and query requests go to BaseQueryRouter. Two classes are
 * bound to null.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.handler.HandlerRegistry;
import com.netease.nimlib.biz.handler.router.BaseQueryRouter;
import com.netease.nimlib.biz.response.common.RoomHeartbeatRequest;
import com.netease.nimlib.biz.response.common.RoomPrimaryRequest;
import com.netease.nimlib.biz.response.common.RoomQueryRequest;
import com.netease.nimlib.biz.response.common.RoomSecondaryRequest;
import com.netease.nimlib.biz.response.robot.RobotListPacket;
import com.netease.nimlib.chatroom.response.ChatRoomAuthResponse;
import com.netease.nimlib.chatroom.response.ChatRoomBlacklistResponse;
import com.netease.nimlib.chatroom.response.ChatRoomDisconnectResponse;
import com.netease.nimlib.chatroom.response.ChatRoomExitResponse;
import com.netease.nimlib.chatroom.response.ChatRoomExtensionResponse;
import com.netease.nimlib.chatroom.response.ChatRoomHistoryResponse;
import com.netease.nimlib.chatroom.response.ChatRoomInfoResponse;
import com.netease.nimlib.chatroom.response.ChatRoomKickResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberBlockResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberKickResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberMuteResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberRoleResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberStatusResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMemberTagResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMembersResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMsgAckResponse;
import com.netease.nimlib.chatroom.response.ChatRoomMuteResponse;
import com.netease.nimlib.chatroom.response.ChatRoomNotifyResponse;
import com.netease.nimlib.chatroom.response.ChatRoomPairResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueClearResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueNoPayloadResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueResponse;
import com.netease.nimlib.chatroom.response.ChatRoomStatusNotifyResponse;
import com.netease.nimlib.chatroom.response.ChatRoomStatusResponse;
import com.netease.nimlib.chatroom.response.ChatRoomTimestampResponse;
import com.netease.nimlib.chatroom.response.LoginResponse;
import com.netease.nimlib.chatroom.response.StringListResponse;
import com.netease.nimlib.push.core.handler.PacketDispatchHandler;
import com.netease.nimlib.push.response.EmbeddedPacketResponse;

public class RoomHandlerRegistry extends HandlerRegistry {

    @Override
    public void registerHandlers() {
        bind(LoginResponse.class, new RoomEnterHandler());                  // 登录反馈
        bind(ChatRoomDisconnectResponse.class, new RoomDisconnectHandler());// 连接断开
        // Status responses are bound to RoomRequestReplyHandler, and exit responses to
        // RoomExitHandler, not to the shared member handler below, even though that handler has
        // switch cases for both.
        bind(ChatRoomStatusResponse.class, new RoomRequestReplyHandler());  // 聊天室返回状态
        bind(ChatRoomExitResponse.class, new RoomExitHandler());            // 退出聊天室
        bind(EmbeddedPacketResponse.class, new PacketDispatchHandler(false));// 嵌套packet的通用派发
        // This one shared instance receives every class bound on the next thirteen lines. A
        // successful packet whose type code is not in its switch is dropped without any dispatch.
        RoomMemberNotifyHandler memberHandler = new RoomMemberNotifyHandler();
        bind(ChatRoomMembersResponse.class, memberHandler);
        bind(ChatRoomBlacklistResponse.class, memberHandler);
        bind(ChatRoomAuthResponse.class, memberHandler);
        bind(ChatRoomQueueResponse.class, memberHandler);
        bind(ChatRoomMuteResponse.class, memberHandler);
        bind(ChatRoomMemberKickResponse.class, memberHandler);
        bind(ChatRoomMemberBlockResponse.class, memberHandler);
        bind(ChatRoomMemberMuteResponse.class, memberHandler);
        bind(ChatRoomMemberTagResponse.class, memberHandler);
        bind(ChatRoomTimestampResponse.class, memberHandler);
        bind(ChatRoomMemberStatusResponse.class, memberHandler);
        bind(ChatRoomMemberRoleResponse.class, memberHandler);
        bind(ChatRoomHistoryResponse.class, memberHandler);

        // The send result of a chat-room message arrives as this class;
        // RoomMessageSendResultHandler reads the server-side fields through getKick.
        bind(ChatRoomKickResponse.class, new RoomMessageSendResultHandler());       // 发送聊天室消息
        bind(ChatRoomNotifyResponse.class, new RoomTalkNotifyHandler());            // 聊天室消息通知
        // This shared instance also switches on the type code, so each of the five classes below
        // must arrive with a code that its switch lists.
        RoomQueueUpdateHandler queueHandler = new RoomQueueUpdateHandler();         // update chatroom queue
        bind(ChatRoomQueueNoPayloadResponse.class, queueHandler);
        bind(ChatRoomPairResponse.class, queueHandler);
        bind(ChatRoomExtensionResponse.class, queueHandler);
        bind(ChatRoomQueueClearResponse.class, queueHandler);
        bind(StringListResponse.class, queueHandler);

        bind(RobotListPacket.class, new RoomRobotListHandler());                            // 聊天室机器人
        // Secondary and primary requests go to routers rather than to handlers; both routers
        // resolve the pending request through RoomSessionManager.dispatchPacket.
        bind(RoomSecondaryRequest.class, new RoomRequestRouterSecondary());                 // 二级ACK
        bind(RoomPrimaryRequest.class, new RoomRequestRouter());                            // 一级ACK
        bind(ChatRoomInfoResponse.class, new RoomCdnNotifyHandler());                       // cdn list notify
        // Status notifies carry room tag changes; RoomTagsUpdateHandler turns them into tags
        // update events on RoomEventBus.
        bind(ChatRoomStatusNotifyResponse.class, new RoomTagsUpdateHandler());
        bind(RoomQueryRequest.class, new BaseQueryRouter());
        bind(RoomHeartbeatRequest.class, null);                                             // 不需要处理响应
        bind(ChatRoomMsgAckResponse.class, null);                                           // 高优先级消息ack
    }
}
