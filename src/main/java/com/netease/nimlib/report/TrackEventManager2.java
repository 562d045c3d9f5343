/*
 * Collects one timing record per outgoing message and reports it when the send finishes.
 * startTrackEvent creates a SyncEventModel keyed by the message uuid. Later calls add callback,
 * upload and protocol-send times to that model, and stopTrackEvent removes it and passes it to
 * EventTracker. Protocol packets are matched to models through a serial-id-to-uuid map that
 * recordSerialIdOfProtocol fills and the send-time recorders consume. recordSendProtocolPush
 * passes the send time as a JSON string through IpcSender, and recordSendProtocolUiFromIpc reads
 * such an object back into the model; the send time can also be written into the packet's client
 * extension JSON.
 */
package com.netease.nimlib.report;

import android.os.SystemClock;
import android.util.Pair;

import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.biz.BizInfo2;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.PacketReader;
import com.netease.nimlib.push.packet.marshal.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.constant.ReportSessionType;
import com.netease.nimlib.report.errors.ErrorMessages;
import com.netease.nimlib.report.model.SyncEventModel;
import com.netease.nimlib.report.util.ReportTimeUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.TimeConsumingStatistics;
import com.netease.nimlib.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrackEventManager2 {

    private static final String TAG = "MsgSendEventManager";

    /**
     * Models keyed by message uuid; only startTrackEvent adds entries and only stopTrackEvent
     * removes them, so a model lives from start to stop.
     */
    private final Map<String, SyncEventModel> trackModels = new HashMap<>();
    /**
     * Upload start instants from SystemClock.elapsedRealtime in milliseconds, keyed by uuid; each
     * entry is removed by the matching recordStopUpload.
     */
    private final Map<String, Long> uploadStartTimes = new HashMap<>();
    /**
     * Holds only positive serial ids (recordSerialIdOfProtocol rejects others); each entry is
     * removed on first lookup, so one packet's send time is recorded at most once.
     */
    private final Map<Short, String> serialIdToUuid = new HashMap<>();

    /**
     * The instance is created when SingletonHolder is first initialised, so every caller shares
     * the same three maps.
     */
    public static TrackEventManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final TrackEventManager2 INSTANCE = new TrackEventManager2();

        public static TrackEventManager2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Because the mapping is removed here, a second lookup for the same serial id returns null. A
     * serial id of 0 from a null packet finds nothing, since no key below 1 is ever stored.
     */
    private SyncEventModel findTrackModel(ChunkedPacket protocolData) {
        if (!isTrackable(protocolData)) {
            return null;
        }
        short serialId = getSerialId(protocolData);
        String uuid = serialIdToUuid.remove(serialId);
        if (StringUtil.isEmpty((CharSequence) uuid)) {
            return null;
        }
        return trackModels.get(uuid);
    }

    // Only the packets that carry a message being sent are tracked
    private boolean isTrackablePacket(Packet packet) {
        if (packet == null) {
            return false;
        }
        byte cid = packet.getCid();
        byte ser = packet.getSid();

        if ((cid == 0x07) && (ser == 0x01)) {
            return true;
        }
        if ((cid == 0x08) && (ser == 0x02)) {
            return true;
        }
        if ((cid == 0x15) && (ser == 0x02)) {
            return true;
        }
        if ((cid == 0x0D) && (ser == 0x06)) {
            return true;
        }
        return false;
    }

    /**
     * Returning 0 for a null packet makes callers that reject serial ids of 0 or less treat the
     * packet as untracked.
     */
    private short getPacketSerialId(Packet packet) {
        if (packet == null) {
            return 0;
        }
        short serialId = packet.getSerialId();
        return serialId;
    }

    /**
     * Each call decodes the chunk again through toPacket; a null packet counts as not trackable.
     */
    public boolean isTrackable(ChunkedPacket protocolData) {
        if (protocolData == null) {
            return false;
        }
        Packet packet = protocolData.toPacket();
        return isTrackablePacket(packet);
    }

    private short getSerialId(ChunkedPacket protocolData) {
        if (protocolData == null) {
            return 0;
        } else {
            return getPacketSerialId(protocolData.toPacket());
        }
    }


    private TimeConsumingStatistics getOrCreateTimeStatistics(IMMessageImpl message) {
        TimeConsumingStatistics timeStatistics = message.getTimeConsumingStatistics();
        if (timeStatistics == null) {
            timeStatistics = new TimeConsumingStatistics();
            message.setTimeConsumingStatistics(timeStatistics);
        }
        return timeStatistics;
    }

    /**
     * Always replaces any existing statistics with a fresh object; the start time is set only
     * under NTP, and insertSendTimeToPacketData later relies on that start time being above zero.
     */
    private void attachTimeStatistics(IMMessage message, long ntpTime, boolean isNtpTime) {
        if (!(message instanceof IMMessageImpl)) {
            return;
        }

        TimeConsumingStatistics timeStatistics = new TimeConsumingStatistics();
        if (isNtpTime) {
            timeStatistics.setStartTime(ntpTime);
        }
        ((IMMessageImpl) message).setTimeConsumingStatistics(timeStatistics);
    }

    /**
     * Upload duration is copied onto the message only when the model uses NTP time, matching
     * attachTimeStatistics.
     */
    private void recordTimeConsuming(IMMessage message, long timeConsuming, boolean isNtpTime) {
        if (!(message instanceof IMMessageImpl) || !isNtpTime) {
            return;
        }

        TimeConsumingStatistics timeStatistics = getOrCreateTimeStatistics((IMMessageImpl) message);
        timeStatistics.setUploadDuration(timeConsuming);
    }

    public void startTrackEvent(IMMessage message, long elapsedRealtime) {
        try {
            SyncEventModel model = SyncEventModel.create();
            boolean isNtpTime = ReportTimeUtils.isNtpEnabled();
            model.setNtpTime(isNtpTime);
            // The start time is converted with the same NTP flag that is stored in the model, so
            // every later time in this model uses one clock.
            long ntpTime = ReportTimeUtils.toReportTime(isNtpTime, elapsedRealtime);
            model.setStartTime(ntpTime);
            model.setMsgId(message.getUuid());
            model.setMsgTime(message.getTime());
            model.setFromAccount(message.getFromAccount());
            String sessionID = message.getSessionId();
            SessionTypeEnum sessionTypeEnum = message.getSessionType();
            // A null session type makes this switch throw; the catch below logs it and no model is
            // stored.
            switch (sessionTypeEnum) {
                case P2P:
                    model.setSessionType(ReportSessionType.P2P.getValue());
                    model.setToAccount(sessionID);
                    break;
                case Team:
                    model.setSessionType(ReportSessionType.TEAM.getValue());
                    model.setTeamId(sessionID);
                    break;
                case SUPER_TEAM:
                    model.setSessionType(ReportSessionType.SUPER_TEAM.getValue());
                    model.setTeamId(sessionID);
                    break;
                case ChatRoom:
                    model.setSessionType(ReportSessionType.CHAT_ROOM.getValue());
                    try {
                        // If the id does not parse, the room id stays unset but the model is still
                        // stored and tracked.
                        model.setRoomId(Long.parseLong(sessionID));
                    } catch (Exception e) {
                        Logger.e(TAG, String.format("failed to convert room id(%s) to long", message.getSessionId()), e);
                    }
                    break;
                default:
                    break;
            }
            model.setConnectInfo(BizInfo2.getConnectionInfo());
            model.setBizInfo(BizInfo2.getBizInfo());
            NimLog.log(TAG + " startTrackEvent model = " + model.toMap());
            // A second start for the same uuid replaces the earlier model.
            trackModels.put(message.getUuid(), model);
            attachTimeStatistics(message, ntpTime, isNtpTime);
        } catch (Throwable e) {
            Logger.e(TAG, " startTrackEvent Exception", e);
        }

    }

    public void recordCallbackApi(IMMessage message) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            NimLog.log(TAG + " recordCallbackApi time = " + elapsedRealtime);
            SyncEventModel model = trackModels.get(message.getUuid());
            // Messages without a started model are ignored, so this call must come after
            // startTrackEvent.
            if (model == null) {
                return;
            }
            model.setCallbackApiTime(ReportTimeUtils.toReportTime(model.isNtpTime(), elapsedRealtime));
        } catch (Throwable e) {
            Logger.e(TAG, " recordCallbackApi Exception", e);
        }

    }

    public void recordStartUpload(IMMessage message) {
        try {
            String uuid = message.getUuid();
            NimLog.log(TAG + " recordStartUpload uuid = " + uuid);
            if (StringUtil.isEmpty((CharSequence) uuid)) {
                return;
            }

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A repeated start before the stop overwrites the earlier instant.
            uploadStartTimes.put(uuid, elapsedRealtime);
        } catch (Throwable e) {
            Logger.e(TAG, " recordStartUpload Exception", e);
        }

    }

    public void recordStopUpload(IMMessage message) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String uuid = message.getUuid();
            NimLog.log(TAG + " recordStopUpload uuid = " + uuid);
            if (StringUtil.isEmpty((CharSequence) uuid)) {
                return;
            }
            Long startTime = uploadStartTimes.remove(uuid);
            // Without a matching recordStartUpload there is no start instant, so no duration is
            // recorded.
            if (startTime == null || startTime <= 0) {
                return;
            }
            SyncEventModel model = trackModels.get(uuid);
            if (model == null) {
                return;
            }
            // For example, a start at 1000 and a stop at 1350 give an upload duration of 350 ms.
            long timeConsuming = elapsedRealtime - startTime;
            model.setUploadDuration(timeConsuming);
            recordTimeConsuming(message, timeConsuming, model.isNtpTime());
        } catch (Throwable e) {
            Logger.e(TAG, " recordStopUpload Exception", e);
        }

    }

    public void recordSendProtocolUi(ChunkedPacket protocolData) {
        try {
            if (protocolData == null) {
                return;
            }
            // Only the final chunk of a packet is handled, so a multi-chunk packet is timed once.
            if (!protocolData.getLast()) {
                return;
            }
            if (!isTrackable(protocolData)) {
                return;
            }
            NimLog.log(TAG + " recordSendProtocolUi");
            SyncEventModel model = findTrackModel(protocolData);
            if (model == null) {
                return;
            }

            // A time of 0 or less is not stored, and insertSendTimeToPacketData then returns
            // without changing the packet.
            long ntpTime = ReportTimeUtils.currentTime(model.isNtpTime());
            if (ntpTime > 0) {
                model.setSendProtocolTime(ntpTime);
            }
            insertSendTimeToPacketData(protocolData, ntpTime);
        } catch (Throwable e) {
            Logger.e(TAG, " recordSendProtocolUi Exception", e);
        }
    }

    /**
     * Reads the JSON built by recordSendProtocolPush, with the same decoded keys, and applies its
     * send time to the matching model.
     */
    public void recordSendProtocolUiFromIpc(JSONObject params) {
        if (params == null) {
            return;
        }
        try {
            NimLog.log(bUE.StringDecoder.decode("gSendEventManager recordSendProtocolUiFromIpc with Ms") + params);

            String keyEv = params.optString(bUE.StringDecoder.decode("entKeyev"));
            if (!bUE.StringDecoder.decode("gSendms").equals(keyEv)) {
                return;
            }

            // optInt falls back to 0 when the key is absent, and the value is cut to a short; for
            // example 70000 becomes 4464. Results of 0 or less are rejected.
            short serialId = (short) params.optInt(bUE.StringDecoder.decode("rialIdse"));
            if (serialId <= 0) {
                return;
            }

            // The NTP time is used when present. Otherwise the elapsed-realtime value is converted
            // with the NTP flag false, and a missing value of either kind ends the call.
            long sendProtocolTime = params.optLong(bUE.StringDecoder.decode("ndProtocolNtpTimese"));

            if (sendProtocolTime <= 0) {
                sendProtocolTime = params.optLong(bUE.StringDecoder.decode("ndProtocolElapsedRealtimese"));
                if (sendProtocolTime <= 0) {
                    return;
                }
                sendProtocolTime = ReportTimeUtils.toReportTime(false, sendProtocolTime);
            }

            // Consumes the mapping the same way findTrackModel does, so only the first report for
            // a serial id counts.
            String uuid = serialIdToUuid.remove(serialId);
            if (StringUtil.isEmpty((CharSequence) uuid)) {
                return;
            }

            SyncEventModel model = trackModels.get(uuid);
            if (model == null || sendProtocolTime <= 0) {
                return;
            }
            model.setSendProtocolTime(sendProtocolTime);
        } catch (Throwable e) {
            Logger.e(TAG, " recordSendProtocolUiFromIpc Exception", e);
        }
    }

    /**
     * Builds a JSON object with the serial id and either an NTP time or an elapsed-realtime value,
     * sends its string form through IpcSender, then tries to write the send time into the packet.
     */
    public void recordSendProtocolPush(ChunkedPacket protocolData) {
        if (protocolData == null) {
            return;
        }
        // ntpTime stays 0 unless NTP is enabled, so the packet is rewritten only under NTP. Any
        // early return inside the try also skips the rewrite.
        long ntpTime = 0;
        try {
            if (!protocolData.getLast()) {
                return;
            }

            if (!isTrackable(protocolData)) {
                return;
            }

            short serialId = getSerialId(protocolData);
            if (serialId <= 0) {
                return;
            }

            NimLog.log(bUE.StringDecoder.decode("gSendEventManager recordSendProtocolPushMs"));
            JSONObject params = new JSONObject();
            params.put(bUE.StringDecoder.decode("entKeyev"), bUE.StringDecoder.decode("gSendms"));
            params.put(bUE.StringDecoder.decode("rialIdse"), serialId);
            if (ReportTimeUtils.isNtpEnabled()) {
                ntpTime = ReportTimeUtils.currentTime(true);
                params.put(bUE.StringDecoder.decode("ndProtocolNtpTimese"), ntpTime);
            } else {
                params.put(bUE.StringDecoder.decode("ndProtocolElapsedRealtimese"), SystemClock.elapsedRealtime());
            }
            IpcSender.send(params.toString());
        } catch (Throwable e) {
            Logger.e(TAG, " recordSendProtocolPush Exception", e);
        }

        insertSendTimeToPacketData(protocolData, ntpTime);
    }

    /**
     * Decodes the body into a PushPacket, updates the client extension JSON and encodes the body
     * again; a sendTime of 0 or less leaves the packet unchanged.
     */
    public void insertSendTimeToPacketData(ChunkedPacket protocolData, long sendTime) {
        if (sendTime <= 0) {
            return;
        }
        try {
            Packet packet = protocolData.toPacket();
            if (packet == null) {
                return;
            }
            if (!isTrackable(protocolData)) {
                return;
            }

            // Tag of the client extension field in the packet body
            int dataIndex;
            byte cid = packet.getCid();
            // A cid of 13 (0x0D) reads index 39, and every other trackable cid reads index 46.
            if (cid == 13) {
                dataIndex = 39;
            } else {
                dataIndex = 46;
            }
            PacketReader reader = new PacketReader(protocolData.getBody());
            PushPacket pushPacket = new PushPacket();
            reader.read(pushPacket);
            String clientExt = pushPacket.getString(dataIndex);
            TimeConsumingStatistics timeStatistics = TimeConsumingStatistics.fromJson(clientExt);
            // The send time is added only for statistics that already have a start time above 0,
            // which attachTimeStatistics sets under NTP.
            if (timeStatistics.getStartTime() > 0) {
                timeStatistics.setSendProtocolTime(sendTime);
                clientExt = timeStatistics.toJson().toString();
            }
            NimLog.log(TAG + " after insertSendTimeToPacketData. clientExt is " + clientExt);

            if (clientExt != null) {
                pushPacket.put(dataIndex, clientExt);
            }
            PacketWriter writer = new PacketWriter();
            writer.write(pushPacket);
            // The body is re-encoded and replaced even when clientExt was not changed.
            protocolData.setBodyFrom(writer);
        } catch (Throwable e) {
            Logger.e(TAG, " insertSendTimeToPacketData Exception", e);
        }

    }

    /**
     * Must run before the send-time recorders, because they find the uuid only through the mapping
     * stored here.
     */
    public void recordSerialIdOfProtocol(BaseRequest baseRequest) {
        if (baseRequest == null) {
            return;
        }
        try {
            Pair<String, Short> pair = extractUuidAndSerial(baseRequest);
            if (pair == null) {
                return;
            }
            if (StringUtil.isEmpty((CharSequence) pair.first)) {
                return;
            }

            // Serial ids above 32767 become negative as shorts; for example 40000 reads as -25536
            // and is skipped.
            if (pair.second <= 0) {
                return;
            }

            // A reused serial id overwrites the older uuid.
            serialIdToUuid.put(pair.second, pair.first);
        } catch (Throwable e) {
            Logger.e(TAG, " recordSerialIdOfProtocol Exception", e);
        }

    }

    /**
     * Returns null unless the packet is trackable, the payload is a MigrationRequest, its first
     * argument is an IMMessageImpl and that message has a non-empty uuid.
     */
    private Pair<String, Short> extractUuidAndSerial(BaseRequest request) {
        if (request == null) {
            return null;
        }
        Packet packet = request.getPacket();
        if (packet == null) {
            return null;
        }

        if (!isTrackablePacket(packet)) {
            return null;
        }

        Object requestData = request.getPayload();
        if (!(requestData instanceof MigrationRequest)) {
            return null;
        }

        Object[] args = ((MigrationRequest) requestData).getArgs();
        if (args == null || args.length <= 0) {
            return null;
        }
        if (!(args[0] instanceof IMMessageImpl)) {
            return null;
        }

        String uuid = ((IMMessageImpl) args[0]).getUuid();
        if (StringUtil.isEmpty((CharSequence) uuid)) {
            return null;
        }

        short serialId = getPacketSerialId(packet);
        return new Pair<>(uuid, serialId);
    }

    public void stopTrackEvent(IMMessage message, int resultCode) {
        try {
            NimLog.log(bUE.StringDecoder.decode("gSendEventManager stopTrackEvent resultCode = Ms") + resultCode);
            // Removing the model ends tracking, so later recorders for this uuid find nothing and
            // the event is reported once.
            SyncEventModel model = trackModels.remove(message.getUuid());
            if (model == null) {
                return;
            }
            model.setResultCode(resultCode);

            long ntpTime = ReportTimeUtils.currentTime(model.isNtpTime());
            if (ntpTime > 0) {
                model.setStopTime(ntpTime);
            }
            model.setMsgTime(message.getTime());
            // Code 200 records the server id as a string. Any other code records a fail reason
            // from ERROR_MESSAGES, or unknownError when the code is not in that map.
            if (resultCode != 200) {
                if (ErrorMessages.ERROR_MESSAGES.containsKey(resultCode)) {
                    model.setFailReason(ErrorMessages.ERROR_MESSAGES.get(resultCode));
                } else {
                    model.setFailReason(ErrorMessages.unknownError);
                }
            } else {
                model.setServerId(message.getServerId() + bUE.StringDecoder.decode(""));
            }

            EventTracker.recordEvent(bUE.StringDecoder.decode("gSendms"), model);
        } catch (Throwable e) {
            Logger.e(TAG, " stopTrackEvent Exception", e);
        }

    }
}
