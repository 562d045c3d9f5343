package com.netease.nimlib.biz.sync.handler;

import android.os.SystemClock;

import app.flags.StringAppender;

import decoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.receipt.ReceiptListRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.g.SyncUnreadMsgResponse;
import com.netease.nimlib.biz.send.SendPriority;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.report.ReportHelper2;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageCache;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.session.reliable.SyncSource;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UnreadMsgHandler extends ResponseHandler {
    @Override
    public void handleResponse(BizPacket res) {
        long start = SystemClock.elapsedRealtime();
        Packet packet = res.getPacket();
        String reqParams = packet != null ? packet.toString() : null;
        Logger.logInfo(StringDecoder.decode("ncUnreadMsgResponseHandlerSy"), StringDecoder.decode("ncUnreadMsgResponse processResponse IN,Sy") + reqParams);
        if (!res.isSuccess()) {
            return;
        }
        boolean isOfflineReq = isOfflineSync(res);
        List<PushPacket> packetList = ((SyncUnreadMsgResponse) res).getRecords();
        if (packetList == null || packetList.size() == 0) {
            ReportHelper2.trackPacketItem(packet, 0);
            return;
        }
        Logger.logInfo(StringDecoder.decode("ncUnreadMsgResponseHandlerSy"), StringDecoder.decode("rrent msg size = cu") + packetList.size());
        SessionReliableHelper.getInstance().onReceivedSyncMessage(packetList, isOfflineReq ? SyncSource.OFFLINE : SyncSource.ONLINE);
        // Drop duplicate uuids, keeping the packet found last in the list
        ArrayList<PushPacket> newpacketList = new ArrayList<>();
        HashSet<String> uuidSet = new HashSet<>();
        for (int uuidIndex = packetList.size() - 1; uuidIndex >= 0; uuidIndex--) {
            PushPacket p = (PushPacket) packetList.get(uuidIndex);
            if (!uuidSet.contains(p.getString(11))) {
                uuidSet.add(p.getString(11));
                newpacketList.add(p);
            }
        }
        Set<String> existUuidSet = MsgDBHelper.queryExistUuidsByUuids(newpacketList);
        String tagBody = "ncUnreadMsgResponseHandlerSy".substring(0, 26);
        String tag = "ncUnreadMsgResponseHandlerSy".substring(26, 28).concat(tagBody);
        StringBuilder existSb = new StringBuilder();
        StringAppender.appendSlice("sg has exist =  m", 15, 17, "sg has exist =  m".substring(0, 15), existSb);
        Logger.logInfo(tag, existSb.append(existUuidSet).toString());
        Map<String, String> fromNickMap = new HashMap<>();
        String currentAccount = SdkContext.getAccount();
        ArrayList<IMMessageImpl> messages = new ArrayList<>();
        ArrayList<PushPacket> recvpacketList = new ArrayList<>();
        ArrayList<IMMessageImpl> stasusMessages = new ArrayList<>();
        ArrayList<PushPacket> statusPackets = new ArrayList<>();
        ArrayList<IMMessageImpl> droppedMessages = new ArrayList<>(CollectionUtils.size(packetList));
        Map<String, ArrayList<IMMessageImpl>> messageMap = new HashMap<>();
        for (int index = newpacketList.size() - 1; index >= 0; index--) {
            PushPacket pushPacket = (PushPacket) newpacketList.get(index);
            String fromAccount = pushPacket.getString(2);
            String uuid = pushPacket.getString(11);
            boolean isRecvMsg = !Objects.equals(fromAccount, currentAccount);
            IMMessageImpl messageImpl = MessageConverter.toMessage(pushPacket);
            droppedMessages.add(messageImpl);
            if (MessageFilter.shouldIgnore((IMMessage) messageImpl)) {
                String filterTagBody = "ncUnreadMsgResponseHandlerSy".substring(0, 26);
                String filterTag = "ncUnreadMsgResponseHandlerSy".substring(26, 28).concat(filterTagBody);
                StringBuilder sb = new StringBuilder();
                StringAppender.appendSlice("MessageFilter ignore received message, uuid= IM", 45, 47, "MessageFilter ignore received message, uuid= IM".substring(0, 45), sb);
                Logger.logInfo(filterTag, sb.append(messageImpl.getUuid()).toString());
            } else if (isRecvMsg) {
                if (!existUuidSet.contains(uuid)) {
                    String sessionId = messageImpl.getSessionId();
                    ArrayList<IMMessageImpl> msgList = messageMap.get(sessionId);
                    if (msgList == null) {
                        msgList = new ArrayList<>();
                        messageMap.put(sessionId, msgList);
                    }
                    msgList.add(messageImpl);
                    messages.add(messageImpl);
                    recvpacketList.add(pushPacket);
                    fromNickMap.put(fromAccount, messageImpl.getMsgFromNick());
                }
            } else if (existUuidSet.contains(uuid)) {
                // Own message already stored: only its status gets updated
                stasusMessages.add(messageImpl);
                statusPackets.add(pushPacket);
            } else {
                String sessionId2 = messageImpl.getSessionId();
                ArrayList<IMMessageImpl> msgList2 = messageMap.get(sessionId2);
                if (msgList2 == null) {
                    msgList2 = new ArrayList<>();
                    messageMap.put(sessionId2, msgList2);
                }
                msgList2.add(messageImpl);
                messages.add(messageImpl);
                recvpacketList.add(pushPacket);
            }
        }
        if (MsgDBHelper.saveMessages(messages)) {
            SessionReliableHelper.getInstance().onSavedSyncMessage2(droppedMessages, isOfflineReq ? SyncSource.OFFLINE : SyncSource.ONLINE);
        }
        MessageCache.getInstance().addMessages(messages);
        Map<String, IMMessage> oldMessageMap = MsgDBHelper.queryMsgMapByProperty(statusPackets);
        MsgDBHelper.updateSyncSelfMessageStatus(stasusMessages);
        for (IMMessageImpl message : stasusMessages) {
            if (message != null) {
                NIMMessage oldMessage = oldMessageMap.get(message.getUuid());
                if (oldMessage != null && (oldMessage.getStatus() != MsgStatusEnum.success || oldMessage.isInBlackList() != message.isInBlackList())) {
                    EventNotifier.notifyMsgStatusChanged(message);
                }
            }
        }
        MessageFilter.onReceivedPackets((List) recvpacketList);
        MessageFilter.onReceivedMessages(messages);
        ArrayList<RecentSession3> sessionList = new ArrayList<>();
        for (String sessionId3 : messageMap.keySet()) {
            ArrayList<IMMessageImpl> skmsgs = messageMap.get(sessionId3);
            String sessionTagBody = "ncUnreadMsgResponseHandlerSy".substring(0, 26);
            String sessionTag = "ncUnreadMsgResponseHandlerSy".substring(26, 28).concat(sessionTagBody);
            StringBuilder sb2 = new StringBuilder();
            StringAppender.appendSlice("ssion id = se", 11, 13, "ssion id = se".substring(0, 11), sb2);
            Logger.logInfo(sessionTag, sb2.append(sessionId3).toString());
            RecentSession3 session = null;
            if (!CollectionUtils.isEmpty(skmsgs)) {
                if (SdkContext.getOptions().sessionReadAck) {
                    session = MessageConverter.buildRecentSession(skmsgs, (String) fromNickMap.get(sessionId3), false);
                } else if (isOfflineReq) {
                    session = MessageConverter.buildRecentSession(skmsgs, (String) fromNickMap.get(sessionId3), false);
                } else {
                    MessageConverter.handleIncoming(skmsgs);
                    EventNotifier.notifyIncomingMessages(skmsgs);
                    session = MessageFilter.updateRecentSession((IMMessageImpl) skmsgs.get(skmsgs.size() - 1));
                }
            }
            if (session != null) {
                sessionList.add(session);
            }
        }
        if (!sessionList.isEmpty()) {
            EventNotifier.notifyRecentSessions(sessionList);
        }
        if (isOfflineReq) {
            sendAckRequests(newpacketList, res.getCaseId());
        }
        Logger.logInfo(StringDecoder.decode("ceived re") + (isOfflineReq ? StringDecoder.decode("flineof") : StringDecoder.decode("amingro")) + StringDecoder.decode("essages, count= m") + messages.size());
        Logger.logInfo(StringDecoder.decode("ncUnreadMsgResponseHandlerSy"), StringDecoder.decode("ncUnreadMsgResponse processResponse OUT,cost = Sy") + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode(",") + packet);
        ReportHelper2.trackPacketItem(packet, packetList.size());
    }

    public boolean isOfflineSync(BizPacket res) {
        return res.getCommandId() == 4;
    }

    public void sendAckRequests(List<PushPacket> packetList, int caseId) {
        ArrayList<Long> ids = new ArrayList<>(packetList.size());
        Map<String, Long> map = new HashMap<>();
        // Type 0 acks every id; type 1 acks only the highest id per receiver
        for (PushPacket packet : packetList) {
            long idServer = packet.getLong(12);
            int idType = packet.getInt(0);
            if (idType == 0) {
                ids.add(Long.valueOf(idServer));
            } else if (idType == 1) {
                String receiverAccount = packet.getString(1);
                Long maxIdServer = (Long) map.get(receiverAccount);
                if (maxIdServer == null || maxIdServer.longValue() < idServer) {
                    map.put(receiverAccount, Long.valueOf(idServer));
                }
            }
        }
        if (!ids.isEmpty()) {
            ReceiptListRequest request = new ReceiptListRequest();
            request.setOpType((byte) 7);
            request.setChannel((byte) 2);
            request.setMsgIds(ids);
            PacketSender.getInstance().send(request, SendPriority.ACK);
        }
        if (!map.isEmpty()) {
            ArrayList<Long> idServers = new ArrayList<>(map.values());
            ReceiptListRequest request2 = new ReceiptListRequest();
            request2.setOpType((byte) 8);
            request2.setChannel((byte) 3);
            request2.setMsgIds(idServers);
            if (caseId > 0) {
                request2.setCaseId(caseId);
            }
            PacketSender.getInstance().send(request2, SendPriority.ACK);
        }
    }
}
