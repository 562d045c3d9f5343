/*
 * Static entry points that turn link, HTTP, business-packet, library, database, file and runtime
 * outcomes into track events. Most public methods build the matching extension event and pick an
 * EventState. They then forward, directly or through a sibling overload, to ReportManager when
 * SdkStatusHolder.isReportManagerEnabled() is true at call time, and otherwise to
 * TrackEventManager3 with the same arguments. Each forwarding step sits in a try block that logs
 * any Throwable as a warning instead of rethrowing it. Two pieces of static state are shared: a
 * once-only flag for the SQLite-full notice, and a lazily cached link-keep switch that gates both
 * link-keep methods.
 */
package com.netease.nimlib.report;

import app.flags.StringAppender;
import thumbnail.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.BusinessInfo;
import com.netease.nimlib.report.constant.ConnectReasonInfo;
import com.netease.nimlib.report.constant.DatabaseTrackInfo;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.HttpTrackInfo;
import com.netease.nimlib.report.constant.LinkKeepType;
import com.netease.nimlib.report.constant.ReportConfig;
import com.netease.nimlib.report.constant.ReportSource;
import com.netease.nimlib.report.constant.RuntimeTrackInfo;
import com.netease.nimlib.report.constant.TcpEventType;
import com.netease.nimlib.report.event.ReportType;
import com.netease.nimlib.report.extension.BusinessTrackEvent;
import com.netease.nimlib.report.extension.DatabaseTrackEvent;
import com.netease.nimlib.report.extension.FileTrackEvent;
import com.netease.nimlib.report.extension.HttpTrackEvent;
import com.netease.nimlib.report.extension.LibraryTrackEvent;
import com.netease.nimlib.report.extension.LinkKeepTrackEvent;
import com.netease.nimlib.report.extension.RuntimeTrackEvent;
import com.netease.nimlib.report.extension.TcpTrackEvent;

import org.json.JSONObject;

public class ReportHelper {

    /**
     * Set on the first SQLiteFullException seen by trackDatabaseEvent and never reset, so
     * EventNotifier.onSqliteFull fires at most once per process. Later full-disk errors are still
     * reported as ordinary database events.
     */
    private static boolean sqliteFullReported = false;

    // cached result of the link keep exception report switch
    private static Boolean linkKeepReportEnabled;

    /**
     * Opens an LBS-link track for the target with no extension event and no status, only the link
     * and the target.
     */
    public static void startTcpTrackEvent(LbsLink linkInfo, EventTarget reportType) {
        try {
            NimLog.info("ceptionEventManager#startTCPTrackEvent INEx".substring(41, 43) + "ceptionEventManager#startTCPTrackEvent INEx".substring(0, 41));
            // Checked on every call rather than cached, so a change of the report-manager flag
            // takes effect on the next event; the same branch repeats in each method below.
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportLbs(linkInfo, reportType);
            } else {
                TrackEventManager3.getInstance().reportLbs(linkInfo, reportType);
            }
            NimLog.info("ceptionEventManager#startTCPTrackEvent OUTEx".substring(42, 44) + "ceptionEventManager#startTCPTrackEvent OUTEx".substring(0, 42));
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "artTCPTrackEvent exceptionst".substring(26, 28) + "artTCPTrackEvent exceptionst".substring(0, 26), e3);
        }
    }

    /**
     * Combines description and the link address into one JSON string. The description key is added
     * only when description is non-empty, while the merged value is always added. For example, a
     * null description with address "a" gives an object holding just the second key. If building
     * the JSON throws, the error is logged and a plain formatted string of both values is returned
     * instead.
     */
    private static String buildMergedJson(String description, String merged) {
        JSONObject json = null;
        try {
            if (TextUtils.isEmpty(description)) {
                json = new JSONObject();
            } else {
                json = new JSONObject();
                json.put("scriptionde".substring(9, 11) + "scriptionde".substring(0, 9), description);
            }
            json.put("_portip".substring(5, 7) + "_portip".substring(0, 5), merged);
            return json.toString();
        } catch (Throwable e) {
            Logger.logWarning2(StringDecoder.decode("ceptionEventManagerEx"), String.format(StringDecoder.decode("rgeDescription description: %s, merged: %sme"), description, merged), e);
            return String.format(StringDecoder.decode(" %s: %s%s"), description, StringDecoder.decode("_portip"), merged);
        }
    }

    /**
     * Gated by the cached link-keep switch: when it is off, the call logs a warning and reports
     * nothing. Unlike the stop variant, a null linkInfo is not filtered here and goes into the
     * event.
     */
    public static void startLinkKeepTrackEvent(LbsLink linkInfo, EventTarget reportType) {
        if (!isLinkKeepReportEnabled()) {
            NimLog.warn("nk keep exception report is closedli".substring(34, 36) + "nk keep exception report is closedli".substring(0, 34));
            return;
        }
        try {
            NimLog.info(StringDecoder.decode("ceptionEventManager#startLinkKeepTrackEvent INEx"));
            // The start event is always attached and always carries error code 0.
            LinkKeepTrackEvent event = LinkKeepTrackEvent.create(LinkKeepType.START, linkInfo, 0, StringDecoder.decode(""));
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportLbsWithGroup(linkInfo, reportType, event);
            } else {
                TrackEventManager3.getInstance().reportLbsWithGroup(linkInfo, reportType, event);
            }
            NimLog.info(StringDecoder.decode("ceptionEventManager#startLinkKeepTrackEvent OUTEx"));
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "artLinkKeepTrackEvent exceptionst".substring(31, 33) + "artLinkKeepTrackEvent exceptionst".substring(0, 31), e3);
        }
    }

    /**
     * Queries the switch only while the cache is null. The first result is kept for the rest of
     * the process, including a false caused by a missing context or a failed query.
     */
    private static boolean isLinkKeepReportEnabled() {
        if (linkKeepReportEnabled == null) {
            linkKeepReportEnabled = queryLinkKeepReportSwitch(SdkContext.getContext());
        }
        return linkKeepReportEnabled;
    }

    /**
     * Reads an integer flag from a content provider whose authority is the app's package name plus
     * a fixed suffix. It uses the first column of the first row, and any non-zero value enables
     * reporting.
     */
    private static boolean queryLinkKeepReportSwitch(Context context) {
        if (context == null) {
            return false;
        }
        boolean enable = false;
        try {
            String authority = context.getPackageName() + StringDecoder.decode("pc.provider.preference.i");
            Uri uri = Uri.parse(String.format(StringDecoder.decode("ntent://%s/integer/%s/%sco"), authority, StringDecoder.decode("RAMSPA"), StringDecoder.decode("_LINK_KEEP_EXCEPTION_REPORTAB")));
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                // A null cursor or an empty result leaves enable false.
                if (cursor != null && cursor.moveToFirst()) {
                    int state = cursor.getInt(0);
                    enable = state != 0;
                }
            } finally {
                // Runs in all cases, including when getInt throws, before the outer catch turns
                // the error into a disabled result.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "ABLinkKeepExceptionReportOpen exceptionis".substring(39, 41) + "ABLinkKeepExceptionReportOpen exceptionis".substring(0, 39), throwable);
            // Any Throwable from building the URI, querying or reading the row counts as disabled.
            enable = false;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("ABLinkKeepExceptionReportOpen result = is", 39, 41, "ABLinkKeepExceptionReportOpen result = is".substring(0, 39), builder);
        // The outcome is logged at info level on every query, which, given the cache in
        // isLinkKeepReportEnabled, happens only on its first call.
        Logger.logInfo("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), builder.append(enable).toString());
        return enable;
    }

    /**
     * Ends a TCP track. When linkInfo is present, the description is first rewritten by
     * buildMergedJson into JSON that also holds the link address. That step sits outside the try
     * block, but buildMergedJson catches its own failures.
     */
    public static void stopTcpTrackEvent(LbsLink linkInfo, TcpEventType type, int errorCode, String description, boolean isSuccess) {
        if (linkInfo != null) {
            description = buildMergedJson(description, linkInfo.getAddress());
        }

        try {
            NimLog.info("ceptionEventManager#stopTCPTrackEvent INEx".substring(40, 42) + "ceptionEventManager#stopTCPTrackEvent INEx".substring(0, 40));

            // On success no extension event is built and only the status is reported. On failure,
            // a TcpTrackEvent of the given type carries errorCode and the possibly rewritten
            // description.
            TcpTrackEvent event = isSuccess ? null : TcpTrackEvent.create(type, linkInfo, errorCode, description);
            EventState status = isSuccess ? EventState.SUCCESS : EventState.FAILED;
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportLbsWithExtension(linkInfo, event, status);
            } else {
                TrackEventManager3.getInstance().reportLbsWithExtension(linkInfo, event, status);
            }

            NimLog.info("ceptionEventManager#stopTCPTrackEvent OUTEx".substring(41, 43) + "ceptionEventManager#stopTCPTrackEvent OUTEx".substring(0, 41));
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opTCPTrackEvent exceptionst".substring(25, 27) + "opTCPTrackEvent exceptionst".substring(0, 25), e3);
        }
    }

    /**
     * Reports a decode-stage TCP event with error code 0 and the decoded packet text as its
     * message; it is forwarded without any EventState.
     */
    public static void recordDecodePacketEvent(LbsLink linkInfo, String decodePacket, String description) {
        try {
            TcpTrackEvent event = TcpTrackEvent.create(TcpEventType.DECODE, linkInfo, 0, description);
            event.setMessage(decodePacket);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportNotifyExtension(event);
            } else {
                TrackEventManager3.getInstance().reportNotifyExtension(event);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "cordDecodePacketEvent exceptionre".substring(31, 33) + "cordDecodePacketEvent exceptionre".substring(0, 31), e3);
        }
    }

    public static void startHttpTrackEvent(String name, EventTarget reportType) {
        // A null or empty name is dropped silently, with no log entry.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        try {
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportByName(name, reportType);
            } else {
                TrackEventManager3.getInstance().reportByName(name, reportType);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "artHTTPTrackEvent exceptionst".substring(27, 29) + "artHTTPTrackEvent exceptionst".substring(0, 27), e3);
        }
    }

    public static void reportHttpTrackEvent(String name, HttpTrackInfo reportItem, String host, int statusCode, String message, String responseData, String description) {
        // Shorthand for reportHttpTrackEventFull with an empty extension name.
        reportHttpTrackEventFull(name, "", reportItem, host, statusCode, message, responseData, description);
    }

    /**
     * Reports a failed HTTP call. The status is fixed to FAILED whatever statusCode holds; success
     * is reported through trackHttpSuccessWithTag instead.
     */
    public static void reportHttpTrackEventFull(String name, String extensionName, HttpTrackInfo reportItem, String host, int statusCode, String message, String responseData, String description) {

        // Unlike the success path, an empty name is logged at info level before being dropped.
        if (TextUtils.isEmpty(name)) {
            Logger.logInfo("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opHTTPTrackEventFailed key is emptyst".substring(35, 37) + "opHTTPTrackEventFailed key is emptyst".substring(0, 35));
            return;
        }

        try {
            EventState status = EventState.FAILED;
            HttpTrackEvent event = HttpTrackEvent.create(reportItem, host, statusCode, message, responseData, description);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportByNameWithExtension(name, extensionName, event, status);
            } else {
                TrackEventManager3.getInstance().reportByNameWithExtension(name, extensionName, event, status);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opHTTPTrackEventFailed exceptionst".substring(32, 34) + "opHTTPTrackEventFailed exceptionst".substring(0, 32), e3);
        }
    }

    public static void trackHttpSuccess(String name) {
        trackHttpSuccessWithTag(name, "");
    }

    /**
     * Reports success for the named HTTP track, with tag as the extension name and no extension
     * event; empty names are ignored without logging.
     */
    public static void trackHttpSuccessWithTag(String name, String tag) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        try {
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportByNameWithExtension(name, tag, null, EventState.SUCCESS);
            } else {
                TrackEventManager3.getInstance().reportByNameWithExtension(name, tag, null, EventState.SUCCESS);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opHTTPTrackEventSuccess exceptionst".substring(33, 35) + "opHTTPTrackEventSuccess exceptionst".substring(0, 33), e3);
        }
    }

    /**
     * Reports the request's packet under the BUSINESS target with no status; a null request is
     * ignored.
     */
    public static void trackBusinessEvent(BaseRequest request) {
        if (request == null) {
            return;
        }

        try {
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportPacket(request.getPacket(), EventTarget.BUSINESS);
            } else {
                TrackEventManager3.getInstance().reportPacket(request.getPacket(), EventTarget.BUSINESS);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "artBusinessTrackEvent exceptionst".substring(31, 33) + "artBusinessTrackEvent exceptionst".substring(0, 31), e3);
        }
    }

    public static void trackBusinessPacket(Packet response, int status, BusinessInfo businessInfo) {
        // Same as trackBusinessPacketWithReason with no disconnect reason, so the event
        // description is null.
        trackBusinessPacketWithReason(response, status, businessInfo, null);
    }

    /**
     * A link packet's event under a report type, with the event that ended it (a close or an
     * interrupt) as the reason: trackBusinessPacketWithReason with those.
     */
    public static void report(Packet response, int status, ReportType type, ConnectReasonInfo event) {
        // ReportType is passed where BusinessInfo is expected, so it is a BusinessInfo type and
        // becomes the event's business info.
        trackBusinessPacketWithReason(response, status, type, event);
    }

    public static void trackBusinessPacketWithReason(Packet response, int status, BusinessInfo businessInfo, ConnectReasonInfo reasonInfo) {
        if (response == null) {
            return;
        }
        try {
            String info = null;
            // When a reason is given, the description becomes a one-key JSON object holding
            // reasonInfo.getReason(); otherwise it stays null.
            if (reasonInfo != null) {
                JSONObject json = new JSONObject();
                json.put("sconnect_reasondi".substring(15, 17) + "sconnect_reasondi".substring(0, 15), reasonInfo.getReason());
                info = json.toString();
            }

            BusinessTrackEvent event = BusinessTrackEvent.create(businessInfo, response, status, info);
            EventState eventStatus = EventState.SUCCESS;
            // Only codes 408 and 415 mark the event FAILED, and every other code counts as
            // SUCCESS. For example, status 200 or 500 gives SUCCESS, while 415 gives FAILED.
            if (status == 408 || status == 415) {
                eventStatus = EventState.FAILED;
            }

            if (SdkStatusHolder.isReportManagerEnabled()) {
                // The packet travels alongside the event here, unlike the JSON and message
                // variants, which forward only the event.
                ReportManager.getInstance().reportPacketWithExtension(response, event, eventStatus);
            } else {
                TrackEventManager3.getInstance().reportPacketWithExtension(response, event, eventStatus);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opBusinessTrackEvent exceptionst".substring(30, 32) + "opBusinessTrackEvent exceptionst".substring(0, 30), e3);
        }
    }

    /**
     * A caller-supplied eventStatus takes precedence, and only a null status falls back to the
     * 408/415 rule. A null info gives a null description.
     */
    public static void trackBusinessPacketWithJson(Packet response, int status, EventState eventStatus, BusinessInfo businessInfo, JSONObject info) {
        if (response == null) {
            return;
        }
        try {
            BusinessTrackEvent event = BusinessTrackEvent.create(businessInfo, response, status, info == null ? null : info.toString());
            if (eventStatus == null) {
                eventStatus = EventState.SUCCESS;
                if (status == 408 || status == 415) {
                    eventStatus = EventState.FAILED;
                }
            }

            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportExtensionWithStatus(event, eventStatus);
            } else {
                TrackEventManager3.getInstance().reportExtensionWithStatus(event, eventStatus);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "cordBusinessTrackEvent exceptionre".substring(32, 34) + "cordBusinessTrackEvent exceptionre".substring(0, 32), e3);
        }
    }

    /**
     * eventStatus is forwarded as given, with no 408/415 fallback, so a null status reaches the
     * report manager unchanged. message is set on the event after it is created.
     */
    public static void trackBusinessPacketWithMessage(Packet response, int status, EventState eventStatus, BusinessInfo businessInfo, String message, String description) {
        if (response == null) {
            return;
        }

        try {
            BusinessTrackEvent event = BusinessTrackEvent.create(businessInfo, response, status, description);
            event.setMessage(message);

            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportExtensionWithStatus(event, eventStatus);
            } else {
                TrackEventManager3.getInstance().reportExtensionWithStatus(event, eventStatus);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "cordBusinessTrackEvent exceptionre".substring(32, 34) + "cordBusinessTrackEvent exceptionre".substring(0, 32), e3);
        }
    }

    /**
     * Library events are always reported as FAILED, through the frame-extension channel.
     */
    public static void trackLibraryEvent(String libraryName, ReportConfig config, String appKey, String description) {
        try {
            EventState status = EventState.FAILED;
            LibraryTrackEvent event = LibraryTrackEvent.create(config, libraryName, appKey, description);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportFrameExtension(event, status);
            } else {
                TrackEventManager3.getInstance().reportFrameExtension(event, status);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opLibraryTrackEventFailed exceptionst".substring(35, 37) + "opLibraryTrackEventFailed exceptionst".substring(0, 35), e3);
        }
    }

    /**
     * The SQLite-full notice runs before the marker check and outside the try block, so it fires
     * even for scenes that are then skipped.
     */
    public static void trackDatabaseEvent(String scene, DatabaseTrackInfo reporttrack, Throwable value, String description) {
        if (!sqliteFullReported && value instanceof SQLiteFullException) {
            sqliteFullReported = true;
            EventNotifier.onSqliteFull((SQLiteFullException) value);
        }

        // A null throwable gives a null message, and the event is still reported.
        String message = value == null ? null : value.getMessage();
        // Scenes whose name contains a fixed marker are only logged at verbose level and return
        // without a report. A null or empty scene skips this check and is reported.
        if (!TextUtils.isEmpty(scene) && scene.contains(StringDecoder.decode("ent.dbev"))) {
            Logger.logVerbose(StringDecoder.decode("ceptionEventManagerEx"), String.format(StringDecoder.decode("ip to avoid recursive exception: %s %s %s %ssk"), scene, reporttrack, message, description));
            return;
        }

        try {
            EventState status = EventState.FAILED;
            DatabaseTrackEvent event = new DatabaseTrackEvent(reporttrack, scene, message, description);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportCallExtension(event, status);
            } else {
                TrackEventManager3.getInstance().reportCallExtension(event, status);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opDatabaseTrackEventFailed exceptionst".substring(36, 38) + "opDatabaseTrackEventFailed exceptionst".substring(0, 36), e3);
        }
    }

    /**
     * File events are always FAILED and are built directly from the source, key and value.
     */
    public static void trackFileEvent(ReportSource reportType, String key, String value) {
        try {
            EventState status = EventState.FAILED;
            FileTrackEvent event = new FileTrackEvent(reportType, key, value);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportEventExtension(event, status);
            } else {
                TrackEventManager3.getInstance().reportEventExtension(event, status);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opFileTrackEventFailed exceptionst".substring(32, 34) + "opFileTrackEventFailed exceptionst".substring(0, 32), e3);
        }
    }

    /**
     * Runtime events are always FAILED and go through the session-extension channel.
     */
    public static void trackRuntimeEvent(RuntimeTrackInfo reporttrack, String state, String size, String seessionId) {
        try {
            EventState status = EventState.FAILED;
            RuntimeTrackEvent event = RuntimeTrackEvent.create(reporttrack, state, size, seessionId);
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportSessionExtension(event, status);
            } else {
                TrackEventManager3.getInstance().reportSessionExtension(event, status);
            }
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opRuntimeTrackEventFailed exceptionst".substring(35, 37) + "opRuntimeTrackEventFailed exceptionst".substring(0, 35), e3);
        }
    }

    /**
     * The switch is checked before the null-link check, so a closed switch logs its warning even
     * when linkInfo is null. With the switch open, a null link returns with no log.
     */
    public static void stopLinkKeepTrackEvent(LbsLink linkInfo, int errorCode, String description, boolean isSuccess) {
        if (!isLinkKeepReportEnabled()) {
            NimLog.warn("nk keep exception report is closedli".substring(34, 36) + "nk keep exception report is closedli".substring(0, 34));
            return;
        }
        if (linkInfo == null) {
            return;
        }
        try {
            NimLog.info("ceptionEventManager#stopLinkKeepTrackEvent INEx".substring(45, 47) + "ceptionEventManager#stopLinkKeepTrackEvent INEx".substring(0, 45));
            // As in stopTcpTrackEvent, success sends no event and only the SUCCESS status. Failure
            // builds a STOP event with errorCode and description, sent through the handler
            // channel.
            LinkKeepTrackEvent event = isSuccess ? null : LinkKeepTrackEvent.create(LinkKeepType.STOP, linkInfo, errorCode, description);
            EventState status = isSuccess ? EventState.SUCCESS : EventState.FAILED;
            if (SdkStatusHolder.isReportManagerEnabled()) {
                ReportManager.getInstance().reportLbsWithHandler(linkInfo, event, status);
            } else {
                TrackEventManager3.getInstance().reportLbsWithHandler(linkInfo, event, status);
            }
            NimLog.info("ceptionEventManager#stopLinkKeepTrackEvent OUTEx".substring(46, 48) + "ceptionEventManager#stopLinkKeepTrackEvent OUTEx".substring(0, 46));
        } catch (Throwable e3) {
            Logger.logWarning2("ceptionEventManagerEx".substring(19, 21) + "ceptionEventManagerEx".substring(0, 19), "opLinkKeepTrackEvent exceptionst".substring(30, 32) + "opLinkKeepTrackEvent exceptionst".substring(0, 30), e3);
        }
    }
}
