/*
 * Applies a batch of message modifications synced from the server. Each record is converted and
 * kept only when a local copy exists with an older modify time; it takes the local status, and the
 * kept records are filtered and written back. Per-uuid AI stream state is cleared for messages
 * whose stream status has passed the placeholder. Sessions whose recent message was modified get
 * one batched recent-session event. The roam time or time tag is then advanced according to the
 * command id, and listeners finally receive the whole modified list.
 */
package com.netease.nimlib.biz.inbound.handler;

import android.util.Pair;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.g.MsgRoamNotify;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.body.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.session.SessionManager;

import app.thumbnail.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 客户端在线收到修改消息通知
 */

public class ModifyMsgRoamNotifyHandler extends ResponseHandler
{

    private Map<Short, BaseRequest> handlers = new ConcurrentHashMap<>();

    @Override
    public void handle(final BizPacket packet)
    {
        // A failed status goes to the base class with a null payload, and no local data changes.
        if (!packet.isStatusOk())
        {
            handleResponse(packet, null);
            return;
        }
        MsgRoamNotify msgRoamNotify = (MsgRoamNotify) packet;
        List<PushPacket> messages = msgRoamNotify.getRecords();
        long timeTagLong = msgRoamNotify.getTimeTag();
        // 获取最新的服务器时间，用于下次增量拉取 同步修改和删除消息
        Map<String, IMMessage> localMap = MsgDBHelper.queryMsgMapByProperty(messages);
        List<IMMessageImpl> mMessages = new ArrayList<>();
        SdkContext.getCurrentAccountId();
        for (PushPacket message : messages)
        {
            // Records the converter cannot turn into a message are skipped.
            IMMessageImpl imMessage = MessageConverter.toMessage(message, false, false);

            if (imMessage == null)
            {
                continue;
            }

            // 只处理本地已存在的消息
            IMMessageImpl localIMMessage = (IMMessageImpl) localMap.get(imMessage.getUuid());
            if (localIMMessage != null)
            {
                // Equal times count as already applied. Example: local 300 and server 300 is
                // skipped; local 250 and server 300 is kept.
                if (localIMMessage.getModifyTime() >= imMessage.getModifyTime())
                {
                    Logger.logInfo(StringDecoder.decodeText("difyMsgRoamNotifyHandlerMo"), localIMMessage.getUuid() + StringDecoder.decodeText("odify msg time: m") + localIMMessage.getModifyTime() + StringDecoder.decodeText("s newer than server: i") + imMessage.getModifyTime() + StringDecoder.decodeText("ignore it., "));
                    continue;
                }

                // 保留本地消息的status值
                imMessage.setStatus(localIMMessage.getStatus());

                mMessages.add(imMessage);
            }

        }

        // Only messages that survive the filter are saved, collected and sent to listeners.
        List<IMMessageImpl> newMessages = MessageFilter.filterMessages(mMessages, false);

        MsgDBHelper.insertOrUpdateMessages(newMessages, true);

        ArrayList<IMMessageImpl> modifies = new ArrayList<>();
        modifies.addAll(newMessages);
        // 收集修改消息中涉及的会话引用以及最新消息编号
        Map<String, IMMessageImpl> messageMap = new HashMap<String, IMMessageImpl>();
        // The uuid map lets each session's recent message id be matched to a modified message. The
        // set of session keys removes duplicates, so each session is queried once even when
        // several of its messages changed.
        Set<Pair<String, SessionTypeEnum>> sessionKeys = new HashSet<Pair<String, SessionTypeEnum>>();
        for (IMMessageImpl impl : modifies)
        {
            messageMap.put(impl.getUuid(), impl);
            sessionKeys.add(new Pair<>(impl.getSessionId(), impl.getSessionType()));


                NIMMessageAIConfig messageAIConfig = impl.getAIConfig();
                // A stream status above PLACEHOLDER ends local stream state for that uuid.
                if (messageAIConfig != null && messageAIConfig.getAIStreamStatus().getValue()>
                NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue())
                {
                    SessionManager.getInstance().clearStream(impl.getUuid());
                    SessionManager.getInstance().removeStreamTask(impl.getUuid());
                    SessionManager.getInstance().removeStreamStartTime(impl.getUuid());
                    SessionManager.getInstance().removeStreamBuffer(impl.getUuid());
                    SessionManager.getInstance().removeStreamRecord(impl.getUuid());
                }

        }

        // 会话的最新消息被修改时更新会话
        List<RecentSession3> notifications = new ArrayList<>();
        for (Pair<String, SessionTypeEnum> sessionKey : sessionKeys)
        {
            // A session is refreshed only when its stored recent message id belongs to a modified
            // message; a null result from toRecentSession is skipped.
            RecentSession3 recent = MsgDBHelper.queryRecentContact(sessionKey.first, sessionKey.second);
            if (recent != null)
            {
                IMMessageImpl recentMessage = messageMap.get(recent.getRecentMessageId());
                if (recentMessage != null)
                {
                    RecentSession3 updated = MessageFilter.toRecentSession(recentMessage);
                    if (updated != null)
                    {
                        notifications.add(updated);
                    }
                }
            }
        }

        // All refreshed sessions go out in one event, and no event is sent when none matched.
        if (!notifications.isEmpty())
        {
            EventNotifier.notifyRecentSessions(notifications);
        }

        // Command id 28 advances the time tag and any other id advances the roam time. Both happen
        // only after the database writes above.
        if (msgRoamNotify.getPacket().getCommandId() == 28)
        {
            Settings2.updateRoamTimeTag(timeTagLong);
        }
        else
        {
            Settings2.updateRoamTime(timeTagLong);
        }

        // Listeners get every saved message, including those whose session summary was not
        // changed.
        EventNotifier.notifyMessages(modifies);
    }
}
