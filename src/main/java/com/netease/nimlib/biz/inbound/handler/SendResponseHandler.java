/*
 * Completes an outgoing message once the server answers its send. handleResponse reads server
 * time, server id, callback extension and anti-spam result from the reply body, then finds the
 * waiting message through the request's Transaction. It writes status and ids to the database on
 * success only, updates the in-memory message, notifies listeners, and finally replies to the
 * Transaction with the result code. When a second send timeout is configured, requests are also
 * kept in pendingSends keyed by packet serial id. A one-shot thread built by newResponseThread
 * drops each entry after that many milliseconds.
 */
package com.netease.nimlib.biz.inbound.handler;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.message.SendMessageResponse;
import com.netease.nimlib.dispatch.EventNotifier;
import com.netease.nimlib.dispatch.Transaction;
import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.report.SendMessageReporter;
import com.netease.nimlib.sdk.SecondTimeoutConfig;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.team.TeamMsgAckCache;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SendResponseHandler extends ResponseHandler {
    /**
     * Shared across responses, hence a concurrent map; entries are added and read in
     * handleResponse and removed one key at a time by removePending.
     */
    private Map<Short, BaseRequest> pendingSends = new ConcurrentHashMap<>();

    @Override
    public void handleResponse(final BizPacket packet) {
        // The cast assumes this handler only receives send replies; resBody fields are read only
        // when the packet succeeded.
        Property resBody = ((SendMessageResponse) packet).getProperty();

        long t = 0; // 服务器时间
        long id = 0; // 消息serverid
        String ext = null; // 回调扩展字段
        String antispam = null;
        int errorCode = 0;
        // On failure every value above keeps its default, so the message later gets server id 0, a
        // null extension and no time change.
        if (packet.isSuccess()) {
            t = resBody.getLong(7);
            id = resBody.getLong(12);
            ext = resBody.getString(40);
            antispam = resBody.getString(45);
            Settings2.updateServerTime(t);
            errorCode = resBody.getInteger(61);
        }

        MsgStatusEnum status = (packet.isSuccess()) ? MsgStatusEnum.success : MsgStatusEnum.fail;
        int statusInt = status.getValue();

        SecondTimeoutConfig secondTimeoutConfig = SdkContext.getOptions().secondTimeoutForSendMessage;
        // A missing config yields 0, which turns off the request caching below.
        long timeoutDelay = secondTimeoutConfig == null ? 0L : secondTimeoutConfig.sendMessageSecondTimeout;
        // 消息处理
        final BaseRequest baseRequest = getRequest(packet);
        final short seq = packet.getHeader().getSerialId();
        // Caching happens before the lookup. A later response with the same serial id, arriving
        // within timeoutDelay ms, can still find the Transaction here even if getRequest returns
        // null for it.
        if (baseRequest != null && timeoutDelay > 0L) {
            pendingSends.put(seq, baseRequest);
            // 延时后移除缓存的请求
            ScheduledExecutorService cleaner = Executors.newSingleThreadScheduledExecutor(new ResponseThreadFactory());
            cleaner.schedule(new Runnable() {
                @Override
                public void run() {
                    removePending(seq);
                }
            }, timeoutDelay, TimeUnit.MILLISECONDS);
            // 延时任务执行完后线程随之结束
            cleaner.shutdown();
        }
        Transaction msgRequest = null;
        IMMessageImpl waitingMessage = null;
        // A request without a Transaction falls back to the cache; a cached entry is used only if it
        // holds one, with the message as its first argument.
        if (baseRequest != null && (baseRequest.getPayload() instanceof Transaction)) {
            msgRequest = (Transaction) baseRequest.getPayload();
            waitingMessage = (IMMessageImpl) msgRequest.getArgs()[0];
        } else { // 从缓存的请求中查找
            BaseRequest pendingRequest = pendingSends.get(seq);
            if (pendingRequest != null && pendingRequest.getPayload() instanceof Transaction) {
                msgRequest = (Transaction) pendingRequest.getPayload();
                waitingMessage = (IMMessageImpl) msgRequest.getArgs()[0];
            }
        }

        // 更新消息状态
        if (waitingMessage != null) {
            String sessionId = waitingMessage.getSessionId();
            String uuid = waitingMessage.getUuid();
            SessionTypeEnum sessionType = waitingMessage.getSessionType();
            // 发送成功时更新数据库中的消息与最近会话
            if (status != MsgStatusEnum.fail) {
                MsgDBHelper.setMessageStatus(waitingMessage.getMessageId(), statusInt, t, id);
                MsgDBHelper.queryRecentContact(sessionId, sessionType);
                IMMessageImpl lastMessage = MsgDBHelper.queryLatestMessage(sessionId, sessionType.getValue());
                // The recent-contact entry is refreshed through MessageFilter only when this
                // message is still the newest in its session. Otherwise only the stored recent
                // status and time for this uuid change.
                if (lastMessage != null && !TextUtils.isEmpty(uuid) && uuid.equals(lastMessage.getUuid())) {
                    // 更新最近消息列表
                    MessageFilter.updateRecentStatus(waitingMessage, MsgStatusEnum.statusOfValue(statusInt), t);
                } else {
                    MsgDBHelper.setRecentStatus(waitingMessage.getUuid(), statusInt, t);
                }
                MsgDBHelper.updateMessageCallbackExt(waitingMessage.getMessageId(), ext);
            }
            // 更新内存中的消息
            waitingMessage.setStatus(status);
            // A time of 0, as on failure, leaves the message's existing time in place.
            if (t > 0) {
                waitingMessage.setTime(t);
            }
            waitingMessage.setServerId(id);
            waitingMessage.setCallbackExtension(ext);
            waitingMessage.setYidunAntiSpamRes(antispam);

            if (packet.isSuccess()) {
                int code = packet.getResCode();
                // A non-zero code from tag 61 of the body overrides the packet's result code:
                // result code 1 with tag 61 value 7 stores 7.
                if (errorCode != 0) {
                    code = errorCode;
                }
                MsgDBHelper.setMessageStatusCode(waitingMessage.getUuid(), code);
                waitingMessage.setErrorCodeOfMessageStatus(code);
            } else {
                short code = packet.getResCode();
                MsgDBHelper.setMessageStatusCode(waitingMessage.getUuid(), code);
                waitingMessage.setErrorCodeOfMessageStatus(code);
            }

            SendMessageReporter.getInstance().recordResponse(waitingMessage);

            // Listeners are notified with the message itself here, and again below with the object
            // MessageFilter.prepareForNotify returns.
            EventNotifier.notifyMsgStatus(waitingMessage);
            SessionManager.getInstance().removeSending(waitingMessage.getUuid());

            if (packet.isSuccess()) {
                SessionReliableHelper.getInstance().onSendMessageDone2(waitingMessage);
                // 处理群消息发送成功的回执
                if (resBody != null && resBody.has(112)) {
                    int mode = resBody.getInteger(112);
                    // A negative mode in tag 112 means no receipt is built. Otherwise a single
                    // receipt for this message is cached and broadcast.
                    if (mode >= 0) {
                        TeamMessageReceipt receipt = new TeamMessageReceipt(new TeamMsgAckInfo(
                                waitingMessage.getSessionId(), waitingMessage.getUuid(), 0, mode));
                        ArrayList<TeamMessageReceipt> receipts = new ArrayList<TeamMessageReceipt>(1);
                        receipts.add(receipt);
                        TeamMsgAckCache.getInstance().updateReceipts(receipts);
                        // 通知群消息回执
                        EventNotifier.notifyTeamReceipts(receipts);
                    }
                }
            }
        }

        // 发送回调
        short result = packet.getResCode();
        if(waitingMessage != null) {
            SendMessageReporter.getInstance().recordResult(waitingMessage, result);
            EventNotifier.notifyMsgStatus(MessageFilter.prepareForNotify(waitingMessage));
        }
        // The Transaction is replied to last, after all database and listener updates. It gets the
        // packet's result code, not any tag 61 override.
        if (msgRequest != null) {
            MessageFilter.prepareForReply(waitingMessage, packet.getResCode());
            msgRequest.setResult(result).reply();
        }
    }

    private static Thread buildThread(Runnable runnable) {
        Thread t = new Thread(runnable);
        // 线程名由轮转后的字符串拼出
        int split = 24 - 2 % 24;
        String head = "lkResponseSingleThreadTa".substring(0, split);
        t.setName("lkResponseSingleThreadTa".substring(split, 24).concat(head));
        return t;
    }

    private void removePending(short seq) {
        // Runs on the cleaner thread after timeoutDelay; Short.valueOf boxes the key to match the
        // map's Short keys.
        pendingSends.remove(Short.valueOf(seq));
    }

    /**
     * Public entry point, so ResponseThreadFactory can create named threads while buildThread
     * stays private.
     */
    public static Thread newResponseThread(Runnable runnable) {
        return buildThread(runnable);
    }
}
