/*
 * Tracks one login attempt per room id from start to end and reports it to EventTracker under a
 * fixed key. startTrackEvent stores a LoginEventModel in trackEvents; updateLinkAddressList and
 * updateSuccessLinkAddress add address details to that model only while it is stored;
 * stopTrackEvent removes it, stamps status, stop time and error text, and reports it. Calls for a
 * room id that was never started, or was already stopped, change nothing. Each method logs its own
 * failures instead of throwing them.
 */
package com.netease.nimlib.report;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.errors.ErrorMessages;
import com.netease.nimlib.report.model.LoginEventModel;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks room login events by room id and reports them when they end.
 */

public class RoomEventManager {

    /**
     * Keyed by the room id string exactly as passed, so "12" and "012" are separate entries even
     * though both parse to the same number.
     */
    private final Map<String, LoginEventModel> trackEvents = new HashMap<>();

    public static RoomEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Starts tracking a login to a room.
     *
     * @param roomId  room id, parsed as a number
     * @param account account, or null for the current user
     * @param normal  selects which action is recorded
     */
    public void startTrackEvent(String roomId, String account, boolean normal) {
        try {
            LoginEventModel model = new LoginEventModel();
            boolean hasNtpTime = ReportTimeUtils.isNtpAvailable();
            model.setNtpTime(hasNtpTime);
            // A non-numeric or null room id throws here; the catch logs it and nothing is tracked
            // for that room.
            model.setRoomId(Long.parseLong(roomId));
            // The stop time later uses the same clock as this start, through the stored NTP flag.
            long startTime = ReportTimeUtils.getTimestamp(hasNtpTime);

            model.setBeginTime(startTime);
            // A null account falls back to the signed-in user id.
            model.setAccount(account == null ? SdkContext.getUserId() : account);
            model.setNetworkType(NetworkUtils.getNetworkType(SdkContext.getContext()));

            String actionHead;
            String actionTail;
            if (normal) {
                // 10 - 2 % 10 is 8, so the action is the constant's last two characters followed
                // by its first eight; the else branch does the same with 12 - 2 % 12, which is 10.
                int split = 10 - 2 % 10;
                actionHead = "to_loginau".substring(0, split);
                actionTail = "to_loginau".substring(split, 10);
            } else {
                int split = 12 - 2 % 12;
                actionHead = "nual_loginma".substring(0, split);
                actionTail = "nual_loginma".substring(split, 12);
            }

            model.setAction(actionTail.concat(actionHead));

            int logSplit = 45 - 2 % 45;
            String logHead = "atRoomEventManager startTrackEvent model = Ch".substring(0, logSplit);
            NimLog.info("atRoomEventManager startTrackEvent model = Ch".substring(logSplit, 45).concat(logHead)
                    + model.toMap());

            // put replaces any model still open for this room without reporting it.
            trackEvents.put(roomId, model);
        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "atRoomEventManagerCh".substring(0, tagSplit);
            String roomEventManager = "atRoomEventManagerCh".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 26 - 2 % 26;
            String msgHead = "tartTrackEvent Exception s".substring(0, msgSplit);
            Logger.logWarning2(roomEventManager, "tartTrackEvent Exception s".substring(msgSplit, 26).concat(msgHead), e);
        }
    }

    /**
     * Stores the candidate link addresses of a tracked login.
     *
     * @param roomId   room id
     * @param linkList link addresses
     */
    public void updateLinkAddressList(String roomId, List<String> linkList) {
        try {
            int logSplit = 54 - 2 % 54;
            String logHead = "atRoomEventManager updateLinkAddressList linkList = Ch".substring(0, logSplit);
            NimLog.info("atRoomEventManager updateLinkAddressList linkList = Ch".substring(logSplit, 54).concat(logHead)
                    + linkList);
            LoginEventModel trackEvent = trackEvents.get(roomId);
            // Only an open trace is updated; a null list leaves the stored value unchanged.
            if (trackEvent != null && linkList != null) {
                // The addresses are stored as one comma-joined string.
                String joinLinkList = CollectionUtils.joinWithComma(linkList);
                trackEvent.setLinkList(joinLinkList);
            }
        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "atRoomEventManagerCh".substring(0, tagSplit);
            String roomEventManager = "atRoomEventManagerCh".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 32 - 2 % 32;
            String msgHead = "pdateLinkAddressList Exception u".substring(0, msgSplit);
            Logger.logWarning2(roomEventManager, "pdateLinkAddressList Exception u".substring(msgSplit, 32).concat(msgHead), e);
        }
    }

    /**
     * Stores the link address that a tracked login used.
     *
     * @param roomId         room id
     * @param chooseLinkAddr chosen link address
     */
    public void updateSuccessLinkAddress(String roomId, String chooseLinkAddr) {
        try {
            int logSplit = 67 - 2 % 67;
            String logHead = "atRoomEventManager updateSuccessLinkAddress currentLinkAddress = Ch".substring(0, logSplit);
            NimLog.info("atRoomEventManager updateSuccessLinkAddress currentLinkAddress = Ch"
                    .substring(logSplit, 67).concat(logHead) + chooseLinkAddr);
            LoginEventModel trackEvent = trackEvents.get(roomId);
            // The chosen address is set even when null, overwriting an earlier one.
            if (trackEvent != null) {
                trackEvent.setLinkAddress(chooseLinkAddr);
            }
        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "atRoomEventManagerCh".substring(0, tagSplit);
            String roomEventManager = "atRoomEventManagerCh".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 35 - 2 % 35;
            String msgHead = "pdateCurrentLinkAddress Exception u".substring(0, msgSplit);
            Logger.logWarning2(roomEventManager, "pdateCurrentLinkAddress Exception u".substring(msgSplit, 35).concat(msgHead), e);
        }
    }

    /**
     * Ends tracking of a login and reports it.
     *
     * @param roomId     room id
     * @param resultCode result code; anything but 200 also records an error message
     */
    public void stopTrackEvent(String roomId, int resultCode) {
        try {
            int logSplit = 48 - 2 % 48;
            String logHead = "atRoomEventManagerstopTrackEvent resultCode = Ch".substring(0, logSplit);
            NimLog.info("atRoomEventManagerstopTrackEvent resultCode = Ch".substring(logSplit, 48).concat(logHead)
                    + resultCode);
            // Removing first means a repeated stop for the same room reports nothing.
            LoginEventModel trackEvent = trackEvents.remove(roomId);
            if (trackEvent != null) {
                // Status and stop time are set for every code, the error message only for codes
                // other than 200.
                trackEvent.setStatusCode(resultCode);
                long stopTime = ReportTimeUtils.getTimestamp(trackEvent.isNtpTime());
                trackEvent.setStopTime(stopTime);
                if (resultCode != 200) {
                    // Codes present in the map get their mapped message; any other failing code
                    // gets the generic unknown-error text.
                    if (ErrorMessages.ERROR_MESSAGES.containsKey(resultCode)) {
                        trackEvent.setErrorMessage(ErrorMessages.ERROR_MESSAGES.get(resultCode));
                    } else {
                        trackEvent.setErrorMessage(ErrorMessages.unknownError);
                    }
                }
                int keySplit = 13 - 2 % 13;
                String keyHead = "atroomLoginch".substring(0, keySplit);
                // The event key is built from a split constant, 13 - 2 % 13 being 11, with the
                // tail placed first.
                EventTracker.recordEvent("atroomLoginch".substring(keySplit, 13).concat(keyHead), trackEvent);
            }
        } catch (Exception e) {
            // Only Exception is caught here, unlike the other methods which catch Throwable, so an
            // Error reaches the caller.
            int tagSplit = 20 - 2 % 20;
            String tagHead = "atRoomEventManagerCh".substring(0, tagSplit);
            String roomEventManager = "atRoomEventManagerCh".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 25 - 2 % 25;
            String msgHead = "topTrackEvent Exception s".substring(0, msgSplit);
            Logger.logWarning2(roomEventManager, "topTrackEvent Exception s".substring(msgSplit, 25).concat(msgHead), e);
        }
    }

    /**
     * The static field is created once when the holder class is first initialized, giving one
     * shared manager.
     */
    public static class InstanceHolder {
        private static final RoomEventManager instance = new RoomEventManager();

        public static RoomEventManager getInstance() {
            return instance;
        }
    }
}
