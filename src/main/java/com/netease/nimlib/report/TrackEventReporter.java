package com.netease.nimlib.report;

import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.ReportCategory;
import com.netease.nimlib.report.constant.ReportChannel;
import com.netease.nimlib.report.constant.ReportStatus;
import com.netease.nimlib.report.extension.BaseEventExtension;
import com.netease.nimlib.report.extension.CallExtension;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.extension.FrameExtension;
import com.netease.nimlib.report.extension.LoginExtension;
import com.netease.nimlib.report.extension.NotifyExtension;
import com.netease.nimlib.report.extension.ReportExtension;
import com.netease.nimlib.report.extension.SessionExtension;
import com.netease.nimlib.report.extension.TrackExtension;

/**
 * Maps typed report calls onto the report channels.
 */
public abstract class TrackEventReporter {

    /**
     * The link's text form is the reported data.
     */
    public void reportLbs(LbsLink link, ReportCategory cagory) {
        dispatchReportByName(ReportChannel.LBS, link.toString(), cagory);
    }

    /**
     * Reports a link with a notify extension on the LBS channel.
     */
    public void reportLbsWithExtension(LbsLink link, NotifyExtension notifyExtension, ReportStatus reportStatus) {
        dispatchReportWithExtension(ReportChannel.LBS, link.toString(), notifyExtension, reportStatus);
    }

    /**
     * Reports the extension on the LBS channel as a failure.
     *
     * @param reportExtension extension to report
     */
    public void reportNotifyExtension(NotifyExtension reportExtension) {
        dispatchReport(ReportChannel.LBS, ReportCategory.NOTIFY, reportExtension, ReportStatus.FAILURE);
    }

    /**
     * The channel argument is the name that is reported on the NAMED channel. It is not a
     * ReportChannel.
     */
    public void reportByName(String channel, ReportCategory cagory) {
        dispatchReportByName(ReportChannel.NAMED, channel, cagory);
    }

    /**
     * This is the only entry point that passes a packet name through to the dispatcher.
     */
    public void reportByNameWithExtension(String channel, String packetName, TrackExtension reportExtension,
                                          ReportStatus reportStatus) {
        dispatchReportWithExtensionFull(ReportChannel.NAMED, channel, packetName, reportExtension, reportStatus);
    }

    /**
     * Reports a packet by its command id.
     *
     * @param packet packet to report
     * @param cagory report category
     */
    public void reportPacket(Packet packet, ReportCategory cagory) {
        // The command id is turned into text with string concatenation. A null packet throws here
        // before anything is dispatched.
        dispatchReportByName(ReportChannel.PACKET, packet.getCommandId() + "", cagory);
    }

    public void reportPacketWithExtension(Packet packet, BaseEventExtension reportExtension,
                                          ReportStatus reportStatus) {
        // Same key as reportPacket, with an extension and an explicit status.
        dispatchReportWithExtension(ReportChannel.PACKET, packet.getCommandId() + "", reportExtension, reportStatus);
    }

    /**
     * Goes to the PACKET channel without any name data.
     */
    public void reportExtensionWithStatus(BaseEventExtension reportExtension,
                                          ReportStatus reportStatus) {
        dispatchReportExtension(ReportChannel.PACKET, reportExtension, reportStatus);
    }

    /**
     * Note that this reports on the LOGIN channel, not LBS, even though it takes an LbsLink.
     */
    public void reportLbsWithGroup(LbsLink link, ReportCategory cagory, LoginExtension reportExtension) {
        dispatchReportByNameExtension(ReportChannel.LOGIN, link.toString(), cagory, reportExtension);
    }

    /**
     * This also goes to the LOGIN channel, keyed by the link's text.
     */
    public void reportLbsWithHandler(LbsLink link, LoginExtension reportExtension, ReportStatus reportStatus) {
        dispatchReportWithExtension(ReportChannel.LOGIN, link.toString(), reportExtension, reportStatus);
    }

    public void reportFrameExtension(FrameExtension extension, ReportStatus rptStatus) {
        dispatchReportExtension(ReportChannel.FRAME, extension, rptStatus);
    }

    public void reportCallExtension(CallExtension extension, ReportStatus rptStatus) {
        dispatchReportExtension(ReportChannel.CALL, extension, rptStatus);
    }

    public void reportEventExtension(EventExtension extension, ReportStatus rptStatus) {
        dispatchReportExtension(ReportChannel.EVENT, extension, rptStatus);
    }

    /**
     * report session
     * @param extension session extension
     * @param rptStatus report status
     */
    public void reportSessionExtension(SessionExtension extension, ReportStatus rptStatus) {
        dispatchReportExtension(ReportChannel.SESSION, extension, rptStatus);
    }

    /**
     * The dispatch methods below define how each channel is actually reported. Subclasses decide
     * this, and the methods above only choose the arguments.
     */
    public abstract void dispatchReportByName(ReportChannel channel, String data, ReportCategory reportCatagory);

    public abstract void dispatchReportByNameExtension(ReportChannel channel, String providerData, ReportCategory reportCatagory, ReportExtension reportExtension);

    public abstract void dispatchReportWithExtension(ReportChannel channel, String data, ReportExtension reportExtension, ReportStatus reportStatus);

    public abstract void dispatchReportWithExtensionFull(ReportChannel channel, String data, String packatName, ReportExtension reportExtension, ReportStatus reportStatus);

    public abstract void dispatchReport(ReportChannel channel, ReportCategory cagory, ReportExtension extension, ReportStatus rptStatus);

    public abstract void dispatchReportExtension(ReportChannel channel, ReportExtension extension, ReportStatus rptStatus);
}
