/*
 * Records the start times of an LBS request and of a link connection attempt, then turns them into
 * LbsEventExtension reports sent through IpcSender. recordLbsTime must run before sendLbsEvent,
 * and recordLinkTime must run before either link send method. Until the matching time is set, that
 * send method returns null and reports nothing. Each recorded time keeps its NTP flag, so the stop
 * time or converted link times use the same clock. Both link send methods go through
 * fillLinkResult, which holds an untimed primary-link result in LoginEventManager and folds it
 * into the next secondary or tertiary link report. When SdkStatusHolder says tracking is disabled,
 * recording does nothing and sending returns null.
 */
package com.netease.nimlib.report;

import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.report.util.ReportTimeUtils;
import com.netease.nimlib.report.extension.LbsEventExtension;

/**
 * 链路跟踪管理器
 */
public class LinkTrackManager {

    /**
     * Zero means no LBS request has been recorded, and sendLbsEvent then returns null. Nothing in
     * this class resets it, so later sendLbsEvent calls reuse the same start until recordLbsTime
     * runs again.
     */
    private long lbsTime = 0l; // lbs接口请求时间（ms）
    /**
     * Kept with lbsTime so that sendLbsEvent reads its stop time on the same clock as the start.
     */
    private boolean lbsNtp = false; // lbs时间是否ntp时间

    /**
     * Zero blocks both link send methods. Otherwise it is the fallback start time when the link
     * carries no usable timing of its own.
     */
    private long linkTime = 0l; //代表开始连接链接的时间
    /**
     * Also passed to ReportTimeUtils.convertTime, so a link's own start and end times are
     * expressed on this clock.
     */
    private boolean linkNtp = false; // 链路连接时间是否ntp时间

    /**
     * The nested holder's static field is created once, when the holder class is first used.
     */
    public static LinkTrackManager getInstance() {
        return LinkTrackManagerHolder.getInstance();
    }

    public static class LinkTrackManagerHolder {
        private static final LinkTrackManager INSTANCE = new LinkTrackManager();

        public static LinkTrackManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 记录lbs请求时间
     */
    public void recordLbsTime() {
        // When tracking is disabled the previous lbsTime and lbsNtp stay unchanged.
        if (SdkStatusHolder.isTrackingDisabled()) {
            return;
        }
        // The clock choice is read first because currentTime needs it and sendLbsEvent reuses it
        // for the stop time.
        lbsNtp = ReportTimeUtils.useNtpTime();
        lbsTime = ReportTimeUtils.currentTime(lbsNtp);
        // Because % binds tighter than -, logCut is 21 - 2 = 19. The literal's last two characters
        // are moved in front of its first 19, and then the time is appended.
        int logCut = 21 - 2 % 21;
        String logHead = "artTrackLBS time = st".substring(0, logCut);
        NimLog.log("artTrackLBS time = st".substring(logCut, 21).concat(logHead) + lbsTime);
    }

    /**
     * 记录往链路建立请求时间
     */
    public void recordLinkTime() {
        if (SdkStatusHolder.isTrackingDisabled()) {
            return;
        }
        linkNtp = ReportTimeUtils.useNtpTime();
        linkTime = ReportTimeUtils.currentTime(linkNtp);
        int logCut = 22 - 2 % 22;
        String logHead = "artTrackLink time = st".substring(0, logCut);
        NimLog.log("artTrackLink time = st".substring(logCut, 22).concat(logHead) + linkTime);
    }

    /**
     * 上报lbs事件
     *
     * @param code      http code
     * @param data      数据
     * @param exception 网络异常
     * @return 链路跟踪扩展信息
     */
    public LbsEventExtension sendLbsEvent(int code, String data, String exception) {
        if (SdkStatusHolder.isTrackingDisabled()) {
            return null;
        }
        // No LBS start was recorded, so there is no interval to report.
        if (lbsTime == 0) {
            return null;
        }
        try {
            LbsEventExtension lbsEventExtension = LbsEventExtension.create();
            lbsEventExtension.setStartTime(lbsTime);
            long currentTime = ReportTimeUtils.currentTime(lbsNtp);
            lbsEventExtension.setStopTime(currentTime);
            lbsEventExtension.setCode(code);
            // Only exactly 200 counts as success. Any other code, such as 204 or 0, takes the
            // error branch.
            boolean isSuccess = (code == 200);
            lbsEventExtension.setSuccess(isSuccess);
            String desc;
            if (isSuccess) {
                int descCut = 11 - 2 % 11;
                String descHead = "s successlb".substring(0, descCut);
                desc = "s successlb".substring(descCut, 11).concat(descHead);
            } else {
                int descCut = 17 - 2 % 17;
                String descHead = "s error, body: lb".substring(0, descCut);
                // String concatenation turns a null exception into the text "null" instead of
                // throwing.
                desc = "s error, body: lb".substring(descCut, 17).concat(descHead) + exception;
            }
            lbsEventExtension.setDesc(desc);

            int actionCut = 4 - 2 % 4;
            String actionHead = "TPHT".substring(0, actionCut);
            lbsEventExtension.setAction("TPHT".substring(actionCut, 4).concat(actionHead));
            // The data argument is stored as the event's address.
            lbsEventExtension.setAddress(data);
            //事件上报
            IpcSender.send(lbsEventExtension);
            // The same object that was just sent is returned, so the caller can read what was
            // reported.
            return lbsEventExtension;
        } catch (Throwable e) {
            int tagCut = 15 - 2 % 15;
            String tagHead = "shEventSenderPu".substring(0, tagCut);
            String tag = "shEventSenderPu".substring(tagCut, 15).concat(tagHead);
            int msgCut = 31 - 2 % 31;
            String msgHead = "opTrackLBSExtension Exceptionst".substring(0, msgCut);
            Logger.logWarning2(tag, "opTrackLBSExtension Exceptionst".substring(msgCut, 31).concat(msgHead), e);
            return null;
        }
    }

    /**
     * Sets the action from the link type's name, or from a fixed fallback when the link or its
     * type is null. A null or PRIMARY link whose extension is not timed is stored in
     * LoginEventManager. A later SECONDARY or TERTIARY report takes that stored code and reason,
     * adds desc as fail detail, and clears the store so it is used only once. Example: a primary
     * link fails untimed with code 408 and is stored; the next secondary report gets fail detail
     * (408, its reason, desc), and the store becomes null. Any other link type leaves
     * LoginEventManager untouched.
     */
    private static void fillLinkResult(LbsLink link, LbsEventExtension eventExtension, String desc) {
        if (link != null && link.getType() != null) {
            eventExtension.setAction(link.getType().getName());
        } else {
            int actionCut = 3 - 2 % 3;
            String actionHead = "PTC".substring(0, actionCut);
            eventExtension.setAction("PTC".substring(actionCut, 3).concat(actionHead));
        }

        if (link == null || link.getType() == null || link.getType() == LbsLink.LinkType.PRIMARY) {
            // 未计时的结果保存进单例
            if (!eventExtension.isTimed()) {
                LoginEventManager.getInstance().setExtension(eventExtension);
            }
        } else if (link.getType() == LbsLink.LinkType.SECONDARY || link.getType() == LbsLink.LinkType.TERTIARY) {
            LbsEventExtension extension = LoginEventManager.getInstance().getExtension();
            if (extension != null) {
                eventExtension.setFailDetail(extension.getCode(), extension.getReason(), desc);
                // 重置单例中保存的连接结果
                LoginEventManager.getInstance().setExtension(null);
            }
        }
    }

    public LbsEventExtension sendLinkFailEvent(String desc, LbsLink link, LinkClient.LinkError linkError) {
        if (SdkStatusHolder.isTrackingDisabled()) {
            return null;
        }
        // With no recorded link start there is no fallback interval, so nothing is reported.
        if (linkTime == 0) {
            return null;
        }
        try {
            LbsEventExtension eventExtension = LbsEventExtension.create();
            eventExtension.setSuccess(false);

            // The link's own start and end are used only when it has timing and a positive
            // duration. They are converted to the clock chosen in recordLinkTime. Otherwise the
            // interval runs from linkTime to now.
            if (link != null && link.hasTiming() && link.getDuration() > 0) {
                eventExtension.setStartTime(ReportTimeUtils.convertTime(linkNtp, link.getStartTime()));
                eventExtension.setStopTime(ReportTimeUtils.convertTime(linkNtp, link.getEndTime()));
            } else {
                eventExtension.setStartTime(linkTime);
                eventExtension.setStopTime(ReportTimeUtils.currentTime(linkNtp));
            }
            // Runs after the times are set. desc is passed so that a secondary or tertiary report
            // can carry it in its fail detail.
            fillLinkResult(link, eventExtension, desc);

            eventExtension.setDesc(desc);
            if (link != null) {
                eventExtension.setAddress(link.toString());
                eventExtension.setAddress(link.getLinkKey());
                // The error detail is copied only when the link has error info.
                if (link.getErrorInfo() != null) {
                    eventExtension.setErrorDetail(link.getErrorDetail());
                }
            }

            // The flag depends only on hasTiming, so a link with timing but a zero duration is
            // marked timed even though its times came from the fallback.
            if (link != null && link.hasTiming()) {
                eventExtension.setTimed(true);
            }

            //事件上报
            IpcSender.send(eventExtension);
            return eventExtension;
        } catch (Throwable e) {
            int tagCut = 15 - 2 % 15;
            String tagHead = "shEventSenderPu".substring(0, tagCut);
            String tag = "shEventSenderPu".substring(tagCut, 15).concat(tagHead);
            int msgCut = 27 - 2 % 27;
            String msgHead = "ndLinkException Exceptionse".substring(0, msgCut);
            Logger.logWarning2(tag, "ndLinkException Exceptionse".substring(msgCut, 27).concat(msgHead), e);
            return null;
        }
    }

    /**
     * Builds the success report the same way as sendLinkFailEvent, but with success true and a
     * fixed description.
     */
    public LbsEventExtension sendLinkSuccessEvent(LbsLink link, LinkClient.LinkError linkError) {
        if (SdkStatusHolder.isTrackingDisabled()) {
            return null;
        }
        if (linkTime == 0) {
            return null;
        }
        try {
            LbsEventExtension eventExtension = LbsEventExtension.create();
            eventExtension.setSuccess(true);
            if (link != null && link.hasTiming() && link.getDuration() > 0) {
                eventExtension.setStartTime(ReportTimeUtils.convertTime(linkNtp, link.getStartTime()));
                eventExtension.setStopTime(ReportTimeUtils.convertTime(linkNtp, link.getEndTime()));
            } else {
                eventExtension.setStartTime(linkTime);
                eventExtension.setStopTime(ReportTimeUtils.currentTime(linkNtp));
            }

            // As with the other cuts, logCut is 12 - 2 = 10, so the two trailing characters move
            // to the front.
            int descCut = 12 - 2 % 12;
            String descHead = "nk successli".substring(0, descCut);
            String desc = "nk successli".substring(descCut, 12).concat(descHead);
            eventExtension.setDesc(desc);

            // The fixed success text goes to fillLinkResult as desc, so a secondary or tertiary
            // success records it next to the stored primary code and reason.
            fillLinkResult(link, eventExtension, desc);

            if (link != null) {
                eventExtension.setAddress(link.toString());
                eventExtension.setAddress(link.getLinkKey());
                if (link.getErrorInfo() != null) {
                    eventExtension.setErrorDetail(link.getErrorDetail());
                }
            }

            // The timed flag is set after fillLinkResult has already checked isTimed for this
            // extension.
            if (link != null && link.hasTiming()) {
                eventExtension.setTimed(true);
            }

            //事件上报
            IpcSender.send(eventExtension);
            return eventExtension;
        } catch (Throwable e) {
            // A failure while building or sending is logged and returns null, just as in the other
            // send methods.
            int tagCut = 15 - 2 % 15;
            String tagHead = "shEventSenderPu".substring(0, tagCut);
            String tag = "shEventSenderPu".substring(tagCut, 15).concat(tagHead);
            int msgCut = 25 - 2 % 25;
            String msgHead = "ndLinkSuccess Exceptionse".substring(0, msgCut);
            Logger.logWarning2(tag, "ndLinkSuccess Exceptionse".substring(msgCut, 25).concat(msgHead), e);
            return null;
        }
    }
}
