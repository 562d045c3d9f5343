/*
 * Tracks at most one sync event at a time in the shared syncEventModel field and reports it when
 * it ends. startTrackEvent, or onEventReceived with a JSON record that has no end time, creates
 * the model. addTrackEventItem then attaches one timed item per sync response or sync data packet,
 * grouping items into one extension per event code, and onEventReceived with an end time fills in
 * the end. stopTrackEvent, called directly or through stopTrackEventWithCode, stamps the record
 * time, hands the model to EventTracker and clears the field; calls made while no model is active
 * return false or do nothing.
 */
package com.netease.nimlib.report;

import textutil.TextUtil;

import collect.ListAccess;

import android.content.Context;

import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.core.tagged.TagLogger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.EventCode;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.extension.EventItem;
import com.netease.nimlib.report.model.TrackEventModel;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 同步跟踪事件管理器。
 */
public class TrackEventManager {

    /**
     * The single event in flight; null means nothing is being tracked. Each public method checks
     * it first: the start paths set it and the stop paths clear it.
     */
    private TrackEventModel syncEventModel;

    /**
     * Converts a local timestamp using the NTP flag stored on the model, so packet times share the
     * clock of the event's start and end; with no model it logs and returns 0.
     */
    private long toServerTime(long localTime) {
        if (syncEventModel == null) {
            // The tag and message are built by moving the last two characters of each literal to
            // the front: for a length of 18, 2 % 18 is 2, so shift is 16 and substring(16, 18) is
            // put before substring(0, 16). The same pattern recurs throughout this file.
            int shift = 18 - 2 % 18;
            String tagHead = "SyncEventManagerUI".substring(0, shift);
            String tag = "SyncEventManagerUI".substring(shift, 18).concat(tagHead);
            int msgShift = 43 - 2 % 43;
            String msgHead = "etServerTimestamp syncEventModel51==null  g".substring(0, msgShift);
            TagLogger.logMessage(tag,
                    "etServerTimestamp syncEventModel51==null  g".substring(msgShift, 43).concat(msgHead));
            return 0;
        }
        // The flag was fixed when the model was created, so every time recorded for one event uses
        // the same clock.
        boolean ntpTime = syncEventModel.isNtpTime();
        return ReportTimeUtils.toServerTime(ntpTime, localTime);
    }

    /**
     * Current time on the event's clock; returns 0 without a model, and callers store that 0
     * unchanged.
     */
    private long getServerNow() {
        if (syncEventModel == null) {
            int shift = 18 - 2 % 18;
            String tagHead = "SyncEventManagerUI".substring(0, shift);
            String tag = "SyncEventManagerUI".substring(shift, 18).concat(tagHead);
            int msgShift = 37 - 2 % 37;
            String msgHead = "etServerNow syncEventModel51==null  g".substring(0, msgShift);
            TagLogger.logMessage(tag, "etServerNow syncEventModel51==null  g".substring(msgShift, 37).concat(msgHead));
            return 0;
        }
        boolean ntpTime = syncEventModel.isNtpTime();
        return ReportTimeUtils.now(ntpTime);
    }

    /**
     * Holder idiom: the JVM initializes Holder, and so builds INSTANCE, once, on the first call to
     * getInstance.
     */
    public static class Holder {

        /**
         * 单例对象
         */
        private final static TrackEventManager INSTANCE = new TrackEventManager();

        public static TrackEventManager getInstance() {
            return INSTANCE;
        }
    }

    public static TrackEventManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 开始跟踪一个事件。已有正在跟踪的事件时返回 false。
     */
    public boolean startTrackEvent() {
        // Only one event at a time; a second start is refused rather than replacing the running
        // model.
        if (syncEventModel != null) {
            return false;
        }
        try {
            syncEventModel = new TrackEventModel();
            // The NTP choice is made once here and reused by every later conversion for this
            // event.
            boolean ntpTime = ReportTimeUtils.useNtpTime();
            syncEventModel.setNtpTime(ntpTime);
            syncEventModel.setUserId(com.netease.nimlib.SdkContext.getUserId());
            syncEventModel.setTraceId(com.netease.nimlib.biz.PacketSender.getInstance().getTraceId());
            syncEventModel.setEventType(com.netease.nimlib.report.constant.EventType.SYNC);
            syncEventModel.setStartTime(ReportTimeUtils.now(ntpTime));
            int shift = 45 - 2 % 45;
            String head = "SyncEventManager startTrackEvent51 model = UI".substring(0, shift);
            NimLog.logEvent(
                        "SyncEventManager startTrackEvent51 model = UI".substring(shift, 45).concat(head)
                                + syncEventModel.toMap());
            return true;
        } catch (Throwable e) {
            int shift = 18 - 2 % 18;
            String tagHead = "SyncEventManagerUI".substring(0, shift);
            String tag = "SyncEventManagerUI".substring(shift, 18).concat(tagHead);
            int msgShift = 28 - 2 % 28;
            String msgHead = "tartTrackEvent51 Exception s".substring(0, msgShift);
            TagLogger.logException(tag,
                      "tartTrackEvent51 Exception s".substring(msgShift, 28).concat(msgHead), e);
        }
        return false;
    }

    /**
     * 停止跟踪一个事件，附带结果码与网络状态信息。没有正在跟踪的事件时返回 false。
     */
    public boolean stopTrackEventWithCode(boolean success, int code) {
        if (syncEventModel == null) {
            return false;
        }
        String msg;
        // With a context, the message records the code plus two network checks; without one, the
        // code is appended to fallback text built in builder.
        Context context = com.netease.nimlib.SdkContext.getContext();
        if (context != null) {
            int shift = 68 - 2 % 68;
            String head = "opTrackEvent51 code: %d, isNetAvailable: %s isNetworkConnected: %sst".substring(0, shift);
            msg = String.format(Locale.ENGLISH,
                                "opTrackEvent51 code: %d, isNetAvailable: %s isNetworkConnected: %sst"
                                        .substring(shift, 68).concat(head),
                                code,
                                NetworkUtils.isNetworkAvailable(context),
                                NetworkChecker.isConnected(context));
        } else {
            StringBuilder builder = new StringBuilder();
            int shift = 40 - 2 % 40;
            TextUtil.appendRotated("opTrackEvent51 context is null,code = st", shift, 40,
                    "opTrackEvent51 context is null,code = st".substring(0, shift), builder);
            msg = builder.append(code).toString();
        }
        // Delegates so both entry points share the discard and record logic.
        return stopTrackEvent(success, msg);
    }

    /**
     * 停止跟踪一个事件并上报。失败时丢弃当前事件；没有正在跟踪的事件时返回 false。
     */
    public boolean stopTrackEvent(boolean success, String msg) {
        if (syncEventModel == null) {
            return false;
        }
        // A failed run is logged and dropped without reaching EventTracker, and the field is
        // cleared so a new start can proceed.
        if (!success) {
            int shift = 42 - 2 % 42;
            String head = "SyncEventManager stopTrackEvent51 error,UI".substring(0, shift);
            NimLog.logEvent(
                        "SyncEventManager stopTrackEvent51 error,UI".substring(shift, 42).concat(head) + msg);
            syncEventModel = null;
            return false;
        }
        try {
            syncEventModel.setSucceed(success);
            syncEventModel.setMessage(msg);
            long now = getServerNow();
            syncEventModel.setRecordTime(now);
            // An end time already set by onEventReceived is kept; only a missing one (0 or less)
            // falls back to this record time.
            if (syncEventModel.getEndTime() <= 0) {
                syncEventModel.setEndTime(now);
            }
            int shift = 44 - 2 % 44;
            String head = "SyncEventManager stopTrackEvent51 model = UI".substring(0, shift);
            NimLog.logEvent(
                        "SyncEventManager stopTrackEvent51 model = UI".substring(shift, 44).concat(head)
                                + syncEventModel.toMap());
            // Recorded under the model's own event key; clearing the field afterwards ends the
            // session.
            EventTracker.recordEvent(syncEventModel.getEventKey(), syncEventModel);
            syncEventModel = null;
            return true;
        } catch (Throwable e) {
            int shift = 18 - 2 % 18;
            String tagHead = "SyncEventManagerUI".substring(0, shift);
            String tag = "SyncEventManagerUI".substring(shift, 18).concat(tagHead);
            int msgShift = 27 - 2 % 27;
            String msgHead = "topTrackEvent51 Exception s".substring(0, msgShift);
            TagLogger.logException(tag,
                      "topTrackEvent51 Exception s".substring(msgShift, 27).concat(msgHead), e);
        }
        return false;
    }

    /**
     * 根据接收到的 JSON 开始一个事件，或补全当前事件的开始、结束时间。
     *
     * @param json 接收到的事件数据
     */
    public void onEventReceived(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            NimLog.logEvent(StringDecoder.decode("SyncEventManager receiveEventString = UI") + json);
            // The type is read from the JSON under a key produced by StringDecoder; a value that
            // EventType.fromValue does not recognise ends processing.
            String eventType = json.optString(StringDecoder.decode("tionac"));
            com.netease.nimlib.report.constant.EventType type =
                    com.netease.nimlib.report.constant.EventType.fromValue(eventType);
            if (type == null) {
                return;
            }
            // Missing time fields read as -1, so "0 or less" below means the field was not given.
            long endTime = json.optLong(StringDecoder.decode("nc_end_timesy"), -1);
            long beginTime = json.optLong(StringDecoder.decode("nc_begin_timesy"), -1);
            // No end time marks a start record. An active model is left untouched; otherwise a new
            // one takes its ids from the JSON and a start time converted from beginTime, or the
            // current server time. Example: beginTime 1000 gives a start of convertTime(ntp,
            // 1000).
            if (endTime <= 0) {
                if (syncEventModel == null) {
                    syncEventModel = new TrackEventModel();
                    syncEventModel.setNtpTime(ReportTimeUtils.useNtpTime());
                    syncEventModel.setEventType(type);
                    syncEventModel.setUserId(json.optString(StringDecoder.decode("er_idus")));
                    syncEventModel.setTraceId(json.optString(StringDecoder.decode("ace_idtr")));
                    if (beginTime > 0) {
                        syncEventModel.setStartTime(ReportTimeUtils
                                                                     .convertTime(syncEventModel.isNtpTime(),
                                                                         beginTime));
                    } else {
                        syncEventModel.setStartTime(getServerNow());
                    }
                }
            } else {
                // An end record with no active model is ignored.
                if (syncEventModel == null) {
                    return;
                }
                // The start is filled from beginTime only when the model has none yet.
                if (syncEventModel.getStartTime() <= 0) {
                    if (beginTime > 0) {
                        syncEventModel.setStartTime(ReportTimeUtils
                                                                         .convertTime(syncEventModel.isNtpTime(),
                                                                             beginTime));
                    }
                }
                // Because the end is set here, stopTrackEvent keeps it instead of using its own
                // record time.
                syncEventModel.setEndTime(ReportTimeUtils
                                                               .convertTime(syncEventModel.isNtpTime(),
                                                                   endTime));
                syncEventModel.setRecordTime(getServerNow());
            }
        } catch (Throwable e) {
            // Same rotation with the shift written out: 16 for the 18-character tag and 26 for the
            // 28-character message.
            String tagHead = "SyncEventManagerUI".substring(0, 16);
            String tag = "SyncEventManagerUI".substring(16, 18).concat(tagHead);
            String msgHead = "ceiveEventString Exceptionre".substring(0, 26);
            TagLogger.logException(tag,
                      "ceiveEventString Exceptionre".substring(26, 28).concat(msgHead), e);
        }
    }

    /**
     * Adds one item for a received packet to the active event. It returns false unless a model
     * exists, the packet is non-null, and its service and command ids map to SYNC_RESPONSE or
     * SYNC_DATA. The tag is stored on the item as given.
     */
    public boolean addTrackEventItem(Packet response, int tag) {
        if (syncEventModel == null) {
            return false;
        }
        if (response == null) {
            return false;
        }
        EventCode code = EventCode.fromIds(response.getServiceId(), response.getCommandId());
        if (code == null) {
            return false;
        }
        if (!(code == EventCode.SYNC_RESPONSE
                || code == EventCode.SYNC_DATA)) {
            return false;
        }
        // The extension list is created on first use and stored on the model, so later calls share
        // it.
        List<EventExtension> extensionList = syncEventModel.getExtension();

        if (extensionList == null) {
            extensionList = new ArrayList<>();
            syncEventModel.setExtension(extensionList);
        }

        // After the scan, current is the first extension with this code and pre is the one just
        // before it. If none matches, pre is the last extension in the list, which becomes the
        // predecessor of the one appended below. Example: with list [RESPONSE], a DATA packet
        // leaves current null and pre set to RESPONSE.
        EventExtension preSyncEventExtension = null;
        EventExtension currentSyncEventExtension = null;
        for (EventExtension item : extensionList) {
            if (item.getCode() == code.getCode()) {
                currentSyncEventExtension = item;
                break;
            }
            preSyncEventExtension = item;
        }

        if (currentSyncEventExtension == null) {
            // A new extension captures network info when its first packet arrives and is labelled
            // with the packet's service and command ids.
            currentSyncEventExtension = new EventExtension();
            currentSyncEventExtension.attachCurrentNetworkInfo();
            currentSyncEventExtension.setEventCode(code);
            currentSyncEventExtension
                                         .setDescription(StringDecoder.decode("ID [S") + (int) response.getServiceId()
                                             + StringDecoder.decode(" CID  ,") + (int) response.getCommandId()
                                             + StringDecoder.decode("]"));
            extensionList.add(currentSyncEventExtension);
        }

        EventItem syncEventItem = new EventItem();

        syncEventItem.setTag(tag);
        // The packet time is converted on the event clock; the record time is the moment of this
        // call.
        syncEventItem.setPacketTime(toServerTime(response.getTimestamp()));
        syncEventItem.setRecordTime(getServerNow());

        // 当前扩展的第一项：开始时间取上一个扩展的最后一项，没有则取事件开始时间
        if (CollectionUtils
                                  .isEmpty(currentSyncEventExtension.getItems())) {
            // Only the first item of an extension gets a start time here. Example: if the previous
            // extension's last item was recorded at 700, the first DATA item starts at 700; with
            // no previous items, it starts at the event's start time.
            if (preSyncEventExtension == null) {
                syncEventItem.setStartTime(syncEventModel.getStartTime());
            } else {
                List<EventItem> eventItems = preSyncEventExtension
                                                                          .getItems();
                if (CollectionUtils.isEmpty(eventItems)) {
                    syncEventItem.setStartTime(syncEventModel.getStartTime());
                } else {
                    EventItem preSyncEventItem = (EventItem) ListAccess.getFromEnd(eventItems, 1);
                    syncEventItem.setStartTime(preSyncEventItem.getRecordTime());
                }
            }
        }

        StringBuilder itemLog = new StringBuilder();
        // The log label uses the same rotation with shift 52 of 54.
        TextUtil.appendRotated("SyncEventManager addTrackEventItem, syncEventItem = UI", 52, 54,
                "SyncEventManager addTrackEventItem, syncEventItem = UI".substring(0, 52), itemLog);
        NimLog.logEvent(itemLog.append(syncEventItem).toString());

        // The extension is logged after the add, so its dump includes the new item.
        currentSyncEventExtension.addItem(syncEventItem);
        StringBuilder extensionLog = new StringBuilder();
        TextUtil.appendRotated("SyncEventManager addTrackEventItem, currentSyncEventExtension = UI", 64, 66,
                "SyncEventManager addTrackEventItem, currentSyncEventExtension = UI".substring(0, 64), extensionLog);
        NimLog.logEvent(extensionLog.append(currentSyncEventExtension).toString());
        return true;
    }

}
