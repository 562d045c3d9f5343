/*
 * Builds analytics events about room PK invitations and links and sends them through EventLogger.
 * The two sending methods each fill a new logger with their own arguments. They then add the
 * anchor uid, room id, live id and page mode from RoomReporter's static fields and send with the
 * same arguments, false and 3. reportRoomPkWithDefaults resolves a bitmask of defaults and
 * forwards to reportRoomPk.
 */
package app.live3;


import app.analytics4.EventLogger;

import app.params.ParamHelper;
import report.PkReportType;
import reporting.ListJoiner;

import strings.StringDecoder;

public final class RoomPkReporter {

    /**
     * Shortcut for an invitation with result number 1 and an empty error description.
     */
    public static void sendInvite(String scene, int ownerUid, String anchorUid) {
        sendInvitePk(ownerUid, scene, 1, anchorUid, "");
    }

    public static void sendInvitePk(int ownerUid, String scene, int resultNum, String interviewedAnchor, String errDescription) {
        String event = StringDecoder.decode("_be_invitedpk");
        EventLogger logger = new EventLogger(event);
        logger.putParam(StringDecoder.decode("agest"), String.valueOf(scene));
        // The helper writes ownerUid and returns the key under which resultNum is put next.
        String key = ParamHelper.putInt(ownerUid, logger, StringDecoder.decode("atusst"), "sultre");
        logger.putParam(key, String.valueOf(resultNum));
        logger.putParam(StringDecoder.decode("rget_anchor_uidta"), interviewedAnchor);
        // Likewise writes errDescription and returns the key used for the anchor uid below.
        key = ListJoiner.putStringParam("ror_msger", logger, errDescription, "chor_uidan");
        // RoomReporter values are read at send time, so they reflect the room state when the event
        // fires.
        RoomReporter.INSTANCE.getClass();
        logger.putParam(key, RoomReporter.anchorUid);
        key = StringDecoder.decode("om_idro");
        logger.putParam(key, RoomReporter.roomId);
        key = StringDecoder.decode("ve_idli");
        logger.putParam(key, RoomReporter.liveId);
        key = StringDecoder.decode("de_typemo");
        logger.putParam(key, String.valueOf(RoomReporter.pageMode));
        boolean count = false;
        EventLogger.sendDefault(logger, count, 3);
    }

    public static void reportRoomPk(boolean onLineSwitch, PkReportType container, int linkSuccessType,
                                     String searchResponse, String linkFailReason, String inviteInfo) {
        // Both candidate names are 12 characters long; the event name moves the last two
        // characters in front of the first ten.
        String eventParam = onLineSwitch ? "_push_roompk" : "_live_roompk";
        String eventNamePart1 = eventParam.substring(0, 10);
        int lastParamLength = 12;
        String eventNamePart2 = eventParam.substring(10, lastParamLength);
        String eventName = eventNamePart2.concat(eventNamePart1);
        // A null container leaves the page name null rather than failing.
        String pageName = container != null ? container.getPageName() : null;
        String linkSuccessTypeStr = String.valueOf(linkSuccessType);
        EventLogger logger = new EventLogger(eventName);
        EventLogger.putParams("agest", logger, pageName, "deco", searchResponse);
        eventParam = StringDecoder.decode("chor_uidan");
        RoomReporter.INSTANCE.getClass();
        logger.putParam(eventParam, RoomReporter.anchorUid);
        eventParam = StringDecoder.decode("om_idro");
        logger.putParam(eventParam, RoomReporter.roomId);
        EventLogger.putPairs(StringDecoder.decode("ve_idli"), logger, RoomReporter.liveId, "atusst", linkSuccessTypeStr);
        EventLogger.putParams("gta", logger, linkFailReason, "ror_msger", inviteInfo);
        eventParam = StringDecoder.decode("de_typemo");
        logger.putParam(eventParam, String.valueOf(RoomReporter.pageMode));
        boolean keepNullParam = false;
        EventLogger.sendDefault(logger, keepNullParam, 3);
    }

    public static void reportRoomPkWithDefaults(boolean onlineFlag, PkReportType container, int code, String errorMsg, String reason, String extras, int defMask) {
        // Each set bit in defMask replaces one argument with its default: 1 forces online true, 2
        // gives a null container and 4 a zero code. Bits 8, 16 and 32 give empty errorMsg, reason
        // and extras. For example, defMask 5 reports online with code 0 and keeps the other
        // arguments.
        boolean online = (defMask & 1) != 0 ? true : onlineFlag;
        PkReportType target = (defMask & 2) != 0 ? null : container;
        int statusCode = (defMask & 4) != 0 ? 0 : code;
        String message = (defMask & 8) != 0 ? "" : errorMsg;
        String reasonText = (defMask & 16) != 0 ? "" : reason;
        String extraText = (defMask & 0x20) != 0 ? "" : extras;
        RoomPkReporter.reportRoomPk(online, target, statusCode, message, reasonText, extraText);
    }
}
