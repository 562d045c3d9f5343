/*
 * Tracks SDK events as SendEventModel records and hands finished ones to EventTracker.recordEvent.
 * Events come either as start/stop pairs kept in a map keyed by action value and event name, or as
 * one-shot records. dispatchReportByName and its Extension variant open a pair, and
 * dispatchReportWithExtension and its Full variant close it, filling in state, stop time,
 * description and extensions. A CANCEL state drops the pending model without recording it.
 * receiveExceptionEvent takes raw JSON exception data and builds a flat map with identity, timing,
 * error and annotated extension entries, then sends it through EventSender unless EventFilter
 * stops it.
 */
package com.netease.nimlib.report;

import android.content.Context;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.apm.event.EventSender;
import com.netease.nimlib.apm.model.NetworkTypeHelper;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.filter.EventFilter;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

//异常上报管理类，用于处理异常事件的上报
public class ReportManager extends TrackEventReporter
{

    /**
     * The holder class defers creation of the single manager until first use, and class
     * initialization guarantees it is built once.
     */
    public static class InstanceHolder {
        private static final ReportManager INSTANCE = new ReportManager();

        public static ReportManager getInstance() {
            return INSTANCE;
        }
    }

    public static ReportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holds pending start records until their matching stop. A second start with the same key
     * replaces the earlier model, so the first start time is lost.
     */
    private final Map<String, SendEventModel> exceptionEvents = new HashMap<>();

    @Override
    public void dispatchReportByName(EventType2 action, String eventName, EventTarget target) {
        // Opens a tracked pair with no extension attached.
        dispatchReportByNameExtension(action, eventName, target, null);
    }

    @Override
    public void dispatchReportByNameExtension(EventType2 action, String eventName, EventTarget target, EventExtension2 extension) {
        try {
            // A null action or an empty name is ignored silently, so no pending entry exists and a
            // later stop for it does nothing.
            if (action == null || TextUtils.isEmpty(eventName)) {
                return;
            }

            SendEventModel model = new SendEventModel();
            // The NTP choice is stored on the model, so the stop step reads the clock with the
            // same setting and start and stop times stay comparable.
            boolean useNtp = ReportTimeUtils.useNtp();
            model.setNtpTime(useNtp);
            long curTime = ReportTimeUtils.getTime(useNtp);
            model.setStartTime(curTime);
            model.setUserId(SdkContext.getUserId());
            model.setEventType(action);
            model.setTraceId(PacketSender.getInstance().getTraceId());
            model.setTarget(target);

            if (extension != null) {
                List<EventExtension2> extensions = new ArrayList<>();
                extensions.add(extension);
                model.setExtension(extensions);
            }

            NimLog.info("ExceptionEventManager startTrackEvent model = UI".substring(46, 48).concat("ExceptionEventManager startTrackEvent model = UI".substring(0, 46)) + model.toMap());
            // The key joins the action value and the name with an underscore. For example, action
            // value 3 and name "sync" give "3_sync".
            String key = action.getValue() + "_" + eventName;
            this.exceptionEvents.put(key, model);
        } catch (Throwable e) {
            Logger.logWarning2("ExceptionEventManagerUI".substring(21, 23).concat("ExceptionEventManagerUI".substring(0, 21)),
                    "tartTrackEvent Exception s".substring(24, 26).concat("tartTrackEvent Exception s".substring(0, 24)), e);
        }
    }

    @Override
    public void dispatchReportWithExtension(EventType2 action, String eventName, EventExtension2 extension, EventState state) {
        // Passes an empty description, so only state, stop time and extension are added when the
        // pair closes.
        this.dispatchReportWithExtensionFull(action, eventName, "", extension, state);
    }

    @Override
    public void dispatchReportWithExtensionFull(EventType2 action, String eventName, String description, EventExtension2 extension, EventState state) {
        try {
            if (action == null || TextUtils.isEmpty(eventName) || state == null) {
                return;
            }

            NimLog.info(CommonUtils.decodeText("ExceptionEventManager stopTrackEvent state = UI") + state);
            // CANCEL discards the pending start without recording anything.
            if (state == EventState.CANCEL) {
                String key = action.getValue() + CommonUtils.decodeText("_") + eventName;
                this.exceptionEvents.remove(key);
                return;
            }

            String key = action.getValue() + CommonUtils.decodeText("_") + eventName;
            // remove, not get, so each start is closed at most once. A repeated stop, or a stop
            // with no start, finds null and returns.
            SendEventModel model = this.exceptionEvents.remove(key);
            if (model == null) {
                return;
            }

            // Fills in the action only when the stored model lacks one. A model created by the
            // start path already has the action set.
            if (model.getAction() == null) {
                model.setEventType(action);
            }

            model.setDescription(description);
            model.setState(state.getValue());
            long stopTime = ReportTimeUtils.getTime(model.isNtpTime());
            model.setStopTime(stopTime);

            // The stop-time extension is appended after any extension set at start, so a closed
            // pair can carry both in that order.
            if (extension != null) {
                List<EventExtension2> extensions = model.getExtension();
                if (extensions == null) {
                    extensions = new ArrayList<>();
                    model.setExtension(extensions);
                }
                extensions.add(extension);
            }

            // The model's own event key decides where EventTracker files the record.
            EventTracker.recordEvent(model.getEventKey(), model);
        } catch (Throwable e) {
            Logger.logWarning2("ExceptionEventManagerUI".substring(21, 23).concat("ExceptionEventManagerUI".substring(0, 21)),
                    "topTrackEvent Exception s".substring(23, 25).concat("topTrackEvent Exception s".substring(0, 23)), e);
        }
    }

    @Override
    public void dispatchReportExtension(EventType2 action, EventExtension2 extension, EventState state) {
        // One-shot report that always uses the DEFAULT target.
        this.dispatchReport(action, EventTarget.DEFAULT, extension, state);
    }

    /**
     * 异常上报
     */
    @Override
    public void dispatchReport(EventType2 action, EventTarget target, EventExtension2 extension, EventState state) {
        // One-shot record: start and stop use the same curTime, so the duration is zero. A null
        // action or null state returns before any logging.
        if (action == null || state == null) {
            return;
        }

        try {
            NimLog.info("ExceptionEventManager recordTrackEvent state = UI".substring(47, 49).concat("ExceptionEventManager recordTrackEvent state = UI".substring(0, 47)) + state);
            // CANCEL is logged but nothing is recorded, since there is no pending entry to
            // discard.
            if (state == EventState.CANCEL) {
                return;
            }

            SendEventModel model = new SendEventModel();
            boolean useNtp = ReportTimeUtils.useNtp();
            model.setNtpTime(useNtp);
            long curTime = ReportTimeUtils.getTime(useNtp);
            model.setStartTime(curTime);

            model.setUserId(SdkContext.getUserId());
            model.setEventType(action);
            model.setTraceId(PacketSender.getInstance().getTraceId());
            model.setState(state.getValue());
            model.setStopTime(curTime);
            model.setTarget(target);

            // The model is fresh, so getExtension is expected to be empty here and the extension
            // becomes its only entry.
            if (extension != null) {
                List<EventExtension2> extensions = model.getExtension();
                if (extensions == null) {
                    extensions = new ArrayList<>();
                    model.setExtension(extensions);
                }
                extensions.add(extension);
            }

            EventTracker.recordEvent(model.getEventKey(), model);
        } catch (Throwable e) {
            Logger.logWarning2("ExceptionEventManagerUI".substring(21, 23).concat("ExceptionEventManagerUI".substring(0, 21)),
                    "ecordTrackEvent Exception r".substring(25, 27).concat("ecordTrackEvent Exception r".substring(0, 25)), e);
        }
    }

    /**
     * Records a model built elsewhere without changing its times. A null model throws inside the
     * try and is only logged.
     */
    public void receivePushEvent(SendEventModel model) {
        try {
            EventTracker.recordEvent(model.getEventKey(), model);
        } catch (Throwable e) {
            Logger.logWarning2("ExceptionEventManagerUI".substring(21, 23).concat("ExceptionEventManagerUI".substring(0, 21)),
                    "ceivePushEvent Exceptionre".substring(24, 26).concat("ceivePushEvent Exceptionre".substring(0, 24)), e);
        }
    }

    /**
     * A null argument returns at once. Any failure during building or sending is caught and
     * logged, as in the other entry points.
     */
    public void receiveExceptionEvent(JSONObject data) {
        if (data == null) {
            return;
        }

        try {
            String accId = SdkContext.getUserId();
            String traceId = PacketSender.getInstance().getTraceId();
            Map<String, Object> eventMap = new HashMap<>();
            // The user id and trace id are included only when they are non-null.
            if (accId != null) {
                eventMap.put("er_idus".substring(5, 7).concat("er_idus".substring(0, 5)), accId);
            }

            if (traceId != null) {
                eventMap.put("ace_idtr".substring(6, 8).concat("ace_idtr".substring(0, 6)), traceId);
            }

            // The action is read as text and serves twice: as a map field, and to choose the send
            // timeout below.
            String eventType = data.optString(CommonUtils.decodeText("tionac"));
            eventMap.put(CommonUtils.decodeText("tionac"), eventType);
            eventMap.put(CommonUtils.decodeText("art_timest"), data.optLong(CommonUtils.decodeText("art_timest")));
            eventMap.put(CommonUtils.decodeText("rationdu"), data.optLong(CommonUtils.decodeText("rationdu")));
            // optInt gives 0 when the field is missing, so the state defaults to 0.
            eventMap.put(CommonUtils.decodeText("atest"), data.optInt(CommonUtils.decodeText("atest")));

            // The process id is copied only when the field exists, unlike the defaulted fields
            // above.
            if (data.has(CommonUtils.decodeText("ocess_idpr"))) {
                eventMap.put(CommonUtils.decodeText("ocess_idpr"), data.optString(CommonUtils.decodeText("ocess_idpr")));
            }

            // -1 stands for an absent code, and any negative code is left out. For example, 408 is
            // included while a missing field gives -1 and is omitted.
            int errorCode = data.optInt(CommonUtils.decodeText("ception_serviceex"), -1);
            if (errorCode >= 0) {
                eventMap.put(CommonUtils.decodeText("ception_serviceex"), errorCode);
            }

            // The timeout is 10,000 ms for login and transport actions, and for service actions
            // whose code exceeds the DEFAULT target value; otherwise it stays 0. The comparison is
            // textual, so the action must be exactly the decimal form of the enum value.
            long timeout = 0;
            if (Objects.equals(eventType, String.valueOf(EventType2.LOGIN.getValue()))) {
                timeout = 10 * 1000L;
            } else if (Objects.equals(eventType, String.valueOf(EventType2.TRANSPORT.getValue()))) {
                timeout = 10 * 1000L;
            } else if (Objects.equals(eventType, String.valueOf(EventType2.SERVICE.getValue())) && errorCode > EventTarget.DEFAULT.getValue()) {
                timeout = 10 * 1000L;
            }

            JSONArray exceptions = data.optJSONArray(CommonUtils.decodeText("tensionex"));
            JSONArray newExceptions = null;
            if (exceptions != null && exceptions.length() > 0) {
                // The network type and connectivity are read once and written onto every entry in
                // place, so all entries carry the same snapshot.
                Context context = SdkContext.getContext();
                NetworkTypeHelper networkTypeHelper = NetworkTypeHelper.of(NetworkUtils.getNetworkTypeCode(context));
                Boolean isConnected = NetworkChecker.isConnected(context);
                newExceptions = new JSONArray();
                for (int i = 0; i < exceptions.length(); i++) {
                    JSONObject exception = exceptions.optJSONObject(i);
                    // Entries that are not JSON objects are skipped. If every entry is skipped,
                    // newExceptions stays empty and its key is left out.
                    if (exception == null) {
                        continue;
                    }

                    if (networkTypeHelper != null) {
                        exception.put("t_typene".substring(6, 8).concat("t_typene".substring(0, 6)), networkTypeHelper.getName());
                    }
                    exception.put("t_connectne".substring(9, 11).concat("t_connectne".substring(0, 9)), isConnected);
                    newExceptions.put(exception);
                }
            }

            if (newExceptions != null && newExceptions.length() > 0) {
                eventMap.put("tensionex".substring(7, 9).concat("tensionex".substring(0, 7)), newExceptions);
            }

            String eventKey = CommonUtils.decodeText("ceptionsex");
            // When the filter accepts the name, the event is only logged and never sent.
            if (EventFilter.getInstance().acceptByName(eventKey, eventMap)) {
                NimLog.info(CommonUtils.decodeText("lter recordEvent eventKey = exceptions, map = fi") + eventMap);
                return;
            }

            NimLog.info(CommonUtils.decodeText("ceiveEventString map = re") + eventMap);
            // Sends with the timeout chosen above, which is 0 for all actions not listed there.
            EventSender.getInstance().send(eventKey, eventMap, timeout);
        } catch (Throwable e) {
            Logger.logWarning2("ExceptionEventManagerUI".substring(21, 23).concat("ExceptionEventManagerUI".substring(0, 21)),
                    "ceivePushEvent Exceptionre".substring(24, 26).concat("ceivePushEvent Exceptionre".substring(0, 24)), e);
        }
    }
}
