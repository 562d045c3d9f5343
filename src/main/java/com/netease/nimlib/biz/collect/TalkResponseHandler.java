/*
 * Converts server replies carrying message packets into IMMessage objects, optionally saves them
 * locally, and returns them to the waiting request. handleResponse chooses by packet type. A
 * VersionedListNotice is a sync with a head message plus items, and an ItemListNotice is a query
 * result. In both cases, whether to save comes from the originating request's shouldSave, and
 * packets that fail to convert are logged and left out. Two public static wrappers expose the uuid
 * lookup and the pulled check to other code.
 */
package com.netease.nimlib.biz.collect;

import formatter.ElementFormatter;

import app.flags.StringAppender;

import strings.StringDecoder;

import filter.ListFilter;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.collect.HistorySaveResult;
import com.netease.nimlib.biz.request.collect.TalkSaveResult;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.l.ItemListNotice;
import com.netease.nimlib.biz.e.l.VersionedListNotice;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.MessageSyncResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息同步的响应包处理器
 */
public class TalkResponseHandler extends ResponseHandler {
    /**
     * Returns an empty string for a null message, otherwise the message's uuid.
     */
    public static String getMessageUuid(IMMessage msg) {
        return uuidOf(msg);
    }

    /**
     * 检查消息是否已拉取
     *
     * @param imMessageImpl 消息
     * @return 是否已拉取
     */
    public static Boolean checkMessagePulled(IMMessageImpl imMessageImpl) {
        // Returns false for a null message.
        return isMessagePulled(imMessageImpl);
    }

    /**
     * 响应消息
     *
     * @param response 业务包
     */
    @Override
    public void handleResponse(BizPacket response) {
        if (response.isSuccess()) {
            if (response instanceof VersionedListNotice) {
                // 消息同步
                handleReadTalkResponse((VersionedListNotice) response);
            } else if (response instanceof ItemListNotice) {
                // 消息查询
                handleHistoryQueryResponse((ItemListNotice) response);
            }
        } else {
            dispatchResult(response, null);
        }
    }

    /**
     * 处理消息同步
     *
     * @param response 响应包
     */
    private void handleReadTalkResponse(VersionedListNotice response) {
        TalkSaveResult saveResult = (TalkSaveResult) getRequest(response);
        // 是否保存消息
        boolean saveMessage = saveResult.shouldSave();
        PushPacket headPacket = response.getHead();
        // The head packet is converted on its own. A failure is logged but processing continues,
        // so the dispatched result can hold a null head.
        IMMessageImpl requestMessage = MessageConverter.fromProperty(headPacket, false, false);
        if (requestMessage == null) {
            String uuid = headPacket.getString(11);
            Logger.logInfo("ThreadTalkResponseHandler", "failed to convert from Property to , uuid is " + uuid);
        }
        List<PushPacket> items = response.getItems();
        // The list is sized by item count, but failed conversions are skipped, so it can end up
        // shorter.
        List<IMMessage> messages = new ArrayList<>(items.size());
        for (PushPacket item : items) {
            IMMessageImpl message = MessageConverter.fromProperty(item, false, false);
            if (message == null) {
                String uuid = item.getString(11);
                Logger.logInfo("ThreadTalkResponseHandler", "failed to convert from Property to IMMessage, uuid is " + uuid);
                continue;
            }
            messages.add(message);
        }

        if (saveMessage) {
            // Only the filtered subset of converted messages is persisted, while the full list is
            // still dispatched below.
            List<IMMessage> persistentMsgs = CollectionUtils.filterToList(messages, new ListFilter(5));
            // The head joins the saved list only when it converted and MessageConverter reports
            // its uuid as pulled.
            if (isMessagePulled(requestMessage)) {
                persistentMsgs.add(requestMessage);
            }
            MsgDBHelper.saveMessages(persistentMsgs);
        }

        // The result bundles the head, the packet's version and count, and every converted item.
        dispatchResult(response, new MessageSyncResult(requestMessage, response.getVersion(), response.getCount(), messages));
    }

    /**
     * 检查消息是否已拉取
     *
     * @param headMessage 消息
     * @return 是否已拉取
     */
    private static Boolean isMessagePulled(IMMessageImpl headMessage) {
        // Null-safe; otherwise defers to MessageConverter.isMessagePulled on the uuid.
        return headMessage != null && MessageConverter.isMessagePulled(headMessage.getUuid());
    }

    /**
     * 处理历史查询
     *
     * @param response 响应包
     */
    private void handleHistoryQueryResponse(ItemListNotice response) {
        HistorySaveResult queryResult = (HistorySaveResult) getRequest(response);
        // 是否保存消息
        boolean saveMessage = queryResult.shouldSave();
        List<PushPacket> items = response.getItems();
        List<IMMessage> messages = new ArrayList<>(items.size());
        for (PushPacket item : items) {
            // Null entries in the packet list are logged and skipped.
            if (item == null) {
                Logger.logInfo("ThreadTalkResponseHandler", "with null in the received property list");
                continue;
            }
            IMMessageImpl msg = MessageConverter.fromProperty(item, false, false);
            if (msg == null) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSlice("iled to convert from Property to IMMessage, uuid is fa", 52, 54,
                        "iled to convert from Property to IMMessage, uuid is fa".substring(0, 52), builder);
                Logger.logInfo("ThreadTalkResponseHandler", builder.append(item.getString(11)).toString());
            } else {
                // Each message is saved one at a time, and only when the request asks to save and
                // the message counts as pulled. Unsaved messages are still returned.
                if (saveMessage && isMessagePulled(msg)) {
                    MsgDBHelper.saveMessage(msg);
                }
                messages.add(msg);
            }
        }

        Logger.logInfo(StringDecoder.decode("readTalkResponseHandlerTh"),
                StringDecoder.decode("QueryHistoryByIdsResponse, on")
                        + CollectionUtils.joinMapped(messages, StringDecoder.decode(", "), new ElementFormatter(9)));
        // The dispatched list holds only successfully converted messages, in packet order.
        dispatchResult(response, messages);
    }

    private static String uuidOf(IMMessage msg) {
        return msg == null ? "" : msg.getUuid();
    }
}
