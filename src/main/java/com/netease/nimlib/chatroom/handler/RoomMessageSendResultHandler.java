/*
 * Completes a chat-room message send when its server result arrives. It looks up the pending
 * request, and when the request's payload is a Transaction it takes the message from the first
 * argument, updates the message from the result code and replies on the transaction. On success it
 * copies server fields from the result packet into the message and passes the message to the
 * room's listener. For any message it found, it then reports the send, posts a status event and
 * removes the message from SessionManager.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomEventBus;
import com.netease.nimlib.chatroom.RoomListener;
import com.netease.nimlib.chatroom.RoomMessageConverter;
import com.netease.nimlib.chatroom.RoomStore;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.response.ChatRoomKickResponse;
import com.netease.nimlib.dispatch.Transaction;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.report.MessageReportTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室消息发送结果处理
 */
public class RoomMessageSendResultHandler extends RoomBaseHandler {
    @Override
    public void handle(BizPacket response) {
        // 响应内容
        ChatRoomKickResponse msgResponse = (ChatRoomKickResponse) response;

        // 获取request
        BaseRequest request = createRequest(response);

        // 响应码
        short code = response.getCode();

        // 消息对象
        ChatRoomMessageImpl msg = null;

        // 检查是否附带了extra，取出消息对象
        if (request != null && request.getPayload() != null) {
            // Only Transaction extras carry the message, as the first argument.
            Object extra = request.getPayload();
            // Any other payload leaves msg null, and then nothing below runs.
            if (extra instanceof Transaction) {
                // 更新发送状态并回调
                Transaction m = (Transaction) extra;
                Object[] argv = m.getArgs();
                // The first transaction argument must be a ChatRoomMessageImpl, or this cast
                // throws.
                msg = (ChatRoomMessageImpl) argv[0];
                RoomMessageConverter.updateStatus(msg, code);
                m.setResult(code).reply();
            }
        }

        // 更新消息状态
        if (msg != null) {
            // This status, taken from isSuccess, is set after updateStatus has used the raw code,
            // so it is the value that stays on the message.
            MsgStatusEnum temp = response.isSuccess() ? MsgStatusEnum.success : MsgStatusEnum.fail;
            msg.setStatus(MsgStatusEnum.statusOfValue(temp.getValue()));
            if (response.isSuccess()) {
                List<IMMessageImpl> messages = new ArrayList<>(1);
                messages.add(msg);

                PushPacket packet = msgResponse.getKick();
                // Server-assigned time, sender, session id, callback extension and anti-spam
                // result replace the local values before listeners and the status event see the
                // message.
                msg.setTime(packet.getLong(20));
                msg.setFromAccount(packet.getString(21));
                msg.setSessionId(packet.getString(22));
                msg.setCallbackExtension(packet.getString(27));
                msg.setYidunAntiSpamRes(packet.getString(33));

                // Listeners are told once the server fields above are copied in.
                RoomListener listener = RoomStore.getInstance().getMessageManager(response.getRequestInfo().getRoomId());
                // With no listener for the room the success is not forwarded, but reporting, the
                // status event and removal still run.
                if (listener != null) {
                    listener.onMessagesReceived(messages);
                }
            }

            MessageReportTracker.getInstance().reportMessageSent(msg);

            RoomEventBus.notifyMsgStatus(msg);
            // Removal by uuid runs for success and failure alike, after the status event has been
            // posted.
            SessionManager.getInstance().removeMessage(msg.getUuid());
            MessageReportTracker.getInstance().reportMessageStatus(msg, code);
        }
    }
}
