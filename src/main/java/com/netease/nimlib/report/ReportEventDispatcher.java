/*
 * Routes incoming JSON report events to handlers according to the event key read from the object,
 * and turns records events into flat maps that are then sent. dispatchEvent picks one of three
 * branches and hands each the nested object stored under one shared key. Exception events go to
 * ReportManager.receiveExceptionEvent, sync events go to TrackEventManager.onEventReceived, and
 * records events go to handleLbsRecordsEvent. handleLbsRecordsEvent copies a few fields plus the
 * network type and connectivity into a map, lets EventFilter stop it, and otherwise passes it to
 * EventSender. One shared instance is reached through InstanceHolder, and trackExtension forwards
 * only LbsEventExtension values to LoginEventReporter.
 */
package com.netease.nimlib.report;

import android.content.Context;

import app.thumbnail.CommonUtils;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.event.EventSender;
import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.NetworkTypeHelper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.report.filter.EventFilter;
import com.netease.nimlib.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportEventDispatcher {

    /**
     * The JVM initializes INSTANCE only when this holder class is first used, so the single
     * dispatcher is created lazily and class initialization guards it against being built twice.
     */
    public static class InstanceHolder {
        private static final ReportEventDispatcher INSTANCE = new ReportEventDispatcher();

        public static ReportEventDispatcher getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every caller gets the same object, so the dispatcher keeps no per-caller state.
     */
    public static ReportEventDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null argument returns without doing anything. Any Throwable raised while building or
     * sending the event is caught and logged as a warning, so the caller never sees an exception
     * from reporting.
     */
    public void handleLbsRecordsEvent(JSONObject data) {
        if (data == null) {
            return;
        }

        try {
            String accId = SdkContext.getUserId();
            Map<String, Object> eventMap = new HashMap<>();
            // The user id goes into the map only when one is set, and its key is left out
            // otherwise.
            if (accId != null) {
                eventMap.put("er_idus".substring(5, 7).concat("er_idus".substring(0, 5)), accId);
            }

            // The opt getters return 0 or false for missing fields instead of throwing, so the
            // event is still sent with those defaults.
            eventMap.put(CommonUtils.decodeText("art_timest"), data.optLong(CommonUtils.decodeText("art_timest")));
            eventMap.put(CommonUtils.decodeText("rationdu"), data.optLong(CommonUtils.decodeText("rationdu")));
            eventMap.put(CommonUtils.decodeText("cceedsu"), data.optBoolean(CommonUtils.decodeText("cceedsu")));

            Context context = SdkContext.getContext();
            // NetworkTypeHelper.of may return null for a code it cannot map. The null check below
            // then leaves the network type key out rather than storing null.
            NetworkTypeHelper networkTypeHelper = NetworkTypeHelper.of(NetworkUtils.getNetworkTypeCode(context));
            Boolean isConnected = NetworkChecker.isConnected(context);

            if (networkTypeHelper != null) {
                eventMap.put(CommonUtils.decodeText("t_typene"), networkTypeHelper.getName());
            }

            eventMap.put(CommonUtils.decodeText("t_connectne"), isConnected);
            // The history array is copied only when it is present and non-empty, so an empty array
            // leaves the key out entirely.
            JSONArray exceptions = data.optJSONArray(CommonUtils.decodeText("storyhi"));
            if (exceptions != null && exceptions.length() > 0) {
                eventMap.put(CommonUtils.decodeText("storyhi"), exceptions);
            }
            String eventKey = CommonUtils.decodeText("m_sdk_lbs_recordsni");
            // When acceptByName returns true, the event is only logged and the method returns, so
            // nothing is sent.
            if (EventFilter.getInstance().acceptByName(eventKey, eventMap)) {
                NimLog.info(CommonUtils.decodeText("lter recordEvent eventKey = nim_sdk_lbs_records, map = fi") + eventMap);
                return;
            }

            NimLog.info(CommonUtils.decodeText("ceiveLbsRecordsEventString map = re") + eventMap);
            // The timeout here is 0, whereas ReportManager.receiveExceptionEvent uses 10,000 ms
            // for some action types.
            EventSender.getInstance().send(eventKey, eventMap, 0L);
        } catch (Throwable e) {
            Logger.logWarning2("EventReceiverUI".substring(13, 15).concat("EventReceiverUI".substring(0, 13)),
                    "ceiveLbsRecordsEventString Exceptionre".substring(36, 38).concat("ceiveLbsRecordsEventString Exceptionre".substring(0, 36)), e);
        }
    }

    /**
     * Other extension types, and null, fall through the instanceof check and are ignored without
     * any log.
     */
    public void trackExtension(BaseEventExtension extension) {
        if (extension instanceof LbsEventExtension) {
            LoginEventReporter.getInstance().postReceivePushEventExtension((LbsEventExtension) extension);
        }
    }

    /**
     * A key that matches none of the three branches makes this method return without effect, and
     * so does a null object.
     */
    public void dispatchEvent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        String eventKey = jsonObject.optString(CommonUtils.decodeText("entKeyev"));
        if (CommonUtils.decodeText("ceptionsex").equals(eventKey)) {
            // optJSONObject returns null when the nested object is missing. Both
            // receiveExceptionEvent and handleLbsRecordsEvent return early on null.
            ReportManager.getInstance().receiveExceptionEvent(jsonObject.optJSONObject(CommonUtils.decodeText("entev")));
        } else if (CommonUtils.decodeText("m_sdk_syncni").equals(eventKey)) {
            TrackEventManager.getInstance().onEventReceived(jsonObject.optJSONObject(CommonUtils.decodeText("entev")));
        } else if (CommonUtils.decodeText("m_sdk_lbs_recordsni").equals(eventKey)) {
            handleLbsRecordsEvent(jsonObject.optJSONObject(CommonUtils.decodeText("entev")));
        }
    }

}
