/*
 * Gives callers typed report methods that each pick an EventType2 channel and a fixed data form,
 * then forward to one of six abstract dispatch methods that a subclass implements. LbsLink
 * arguments are sent as their toString text and packets as their command id in decimal, so a null
 * link or packet fails with NullPointerException before dispatch. Every extension type passed in
 * is forwarded as EventExtension2, so each must be assignable to it.
 */
package com.netease.nimlib.report;

import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.extension.BaseEventExtension;
import com.netease.nimlib.report.extension.CallExtension;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.extension.FrameExtension;
import com.netease.nimlib.report.extension.LoginExtension;
import com.netease.nimlib.report.extension.NotifyExtension;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.extension.SessionExtension;
import com.netease.nimlib.report.extension.TrackExtension;

/**
 * Maps typed report calls onto the report channels.
 */
public abstract class TrackEventReporter {

    /**
     * Reports an LBS link with a target but no extension or state.
     */
    public void reportLbs(LbsLink link, EventTarget cagory) {
        dispatchReportByName(EventType2.LBS, link.toString(), cagory);
    }

    /**
     * Extension-and-state variant on the LBS channel.
     */
    public void reportLbsWithExtension(LbsLink link, NotifyExtension notifyExtension, EventState reportStatus) {
        dispatchReportWithExtension(EventType2.LBS, link.toString(), notifyExtension, reportStatus);
    }

    /**
     * Reports the extension on the LBS channel as a failure.
     *
     * @param reportExtension extension to report
     */
    public void reportNotifyExtension(NotifyExtension reportExtension) {
        // The target is always NOTIFY and the state always FAILED; no link text is sent.
        dispatchReport(EventType2.LBS, EventTarget.NOTIFY, reportExtension, EventState.FAILED);
    }

    /**
     * The channel argument is the name that is reported on the NAMED channel. It is not a
     * EventType2.
     */
    public void reportByName(String channel, EventTarget cagory) {
        dispatchReportByName(EventType2.NAMED, channel, cagory);
    }

    public void reportByNameWithExtension(String channel, String packetName, TrackExtension reportExtension,
                                          EventState reportStatus) {
        // Only the NAMED path passes a packet name, through the full dispatch variant.
        dispatchReportWithExtensionFull(EventType2.NAMED, channel, packetName, reportExtension, reportStatus);
    }

    /**
     * Reports a packet by its command id.
     *
     * @param packet packet to report
     * @param cagory report category
     */
    public void reportPacket(Packet packet, EventTarget cagory) {
        // Appending "" turns the int command id into its decimal text, so 12 becomes "12".
        dispatchReportByName(EventType2.PACKET, packet.getCommandId() + "", cagory);
    }

    public void reportPacketWithExtension(Packet packet, BaseEventExtension reportExtension,
                                          EventState reportStatus) {
        dispatchReportWithExtension(EventType2.PACKET, packet.getCommandId() + "", reportExtension, reportStatus);
    }

    public void reportExtensionWithStatus(BaseEventExtension reportExtension,
                                          EventState reportStatus) {
        // Reports on the PACKET channel without a command id, unlike reportPacketWithExtension.
        dispatchReportExtension(EventType2.PACKET, reportExtension, reportStatus);
    }

    public void reportLbsWithGroup(LbsLink link, EventTarget cagory, LoginExtension reportExtension) {
        // Although it takes an LbsLink, this and reportLbsWithHandler report on the LOGIN channel,
        // not LBS.
        dispatchReportByNameExtension(EventType2.LOGIN, link.toString(), cagory, reportExtension);
    }

    public void reportLbsWithHandler(LbsLink link, LoginExtension reportExtension, EventState reportStatus) {
        dispatchReportWithExtension(EventType2.LOGIN, link.toString(), reportExtension, reportStatus);
    }

    /**
     * FRAME, CALL, EVENT and SESSION reports carry only an extension and a state, with no data
     * string.
     */
    public void reportFrameExtension(FrameExtension extension, EventState rptStatus) {
        dispatchReportExtension(EventType2.FRAME, extension, rptStatus);
    }

    public void reportCallExtension(CallExtension extension, EventState rptStatus) {
        dispatchReportExtension(EventType2.CALL, extension, rptStatus);
    }

    public void reportEventExtension(EventExtension extension, EventState rptStatus) {
        dispatchReportExtension(EventType2.EVENT, extension, rptStatus);
    }

    /**
     * report session
     * @param extension session extension
     * @param rptStatus report status
     */
    public void reportSessionExtension(SessionExtension extension, EventState rptStatus) {
        dispatchReportExtension(EventType2.SESSION, extension, rptStatus);
    }

    /**
     * Data-only dispatch: channel, data text and target, without an extension.
     */
    public abstract void dispatchReportByName(EventType2 channel, String data, EventTarget reportCatagory);

    /**
     * Adds an extension to the data text and target.
     */
    public abstract void dispatchReportByNameExtension(EventType2 channel, String providerData, EventTarget reportCatagory, EventExtension2 reportExtension);

    public abstract void dispatchReportWithExtension(EventType2 channel, String data, EventExtension2 reportExtension, EventState reportStatus);

    /**
     * Adds a packet name to the extension-and-state dispatch; here only reportByNameWithExtension
     * calls it.
     */
    public abstract void dispatchReportWithExtensionFull(EventType2 channel, String data, String packatName, EventExtension2 reportExtension, EventState reportStatus);

    /**
     * Target plus extension and state, without data text.
     */
    public abstract void dispatchReport(EventType2 channel, EventTarget cagory, EventExtension2 extension, EventState rptStatus);

    /**
     * Extension and state only, with no data text or target.
     */
    public abstract void dispatchReportExtension(EventType2 channel, EventExtension2 extension, EventState rptStatus);
}
