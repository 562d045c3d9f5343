/*
 * Tracks one login attempt as a report event. startLoginEvent builds a ReceiveEventModel on a
 * dedicated handler thread. endLoginEvent, reached directly or through onResponse,
 * notifyRequestTimeout or onConnectReason, takes that model, attaches an LbsEventExtension with
 * result code, timing and link details, and sends it over IPC. The pending model lives in
 * eventModel and is cleared when an end task runs, so an end with nothing pending reports nothing.
 * The extension field carries a failed default-link attempt's extension into a later WebSocket or
 * QUIC attempt. Descriptions and extensions posted through the handler attach to whichever model
 * is pending at that point.
 */
package com.netease.nimlib.report;


import app.dispatch.ActionRunnable;

import android.os.Handler;

import app.json.codec.EventLogger;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.lbscache.DefaultLinkCache;
import com.netease.nimlib.push.lbscache.OutseaLinkCache;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.socket.ProbeScheduler;
import com.netease.nimlib.report.types.ConnectReasonInfo;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.report.model.ReceiveEventModel;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TextUtil;

import org.json.JSONObject;

/**
 * 登录事件管理
 */

public class LoginEventManager {

    /**
     * Building, ending and most updates are posted to this one handler, so they run one at a time
     * in posting order; an end posted after a start sees the model that start built.
     */
    private final Handler handler = ThreadHandlers.getInstance().getHandler(CommonUtils.decodeText("ent_threadev"));
    /**
     * Written by direct calls to updateLoginStartTime and read inside posted end tasks, hence
     * volatile; it stays 0, or keeps an earlier attempt's value, until updateLoginStartTime is
     * called.
     */
    private volatile long loginStartTime = 0;

    /**
     * Non-null from a successful buildLoginEvent until the next end task takes it.
     */
    private ReceiveEventModel eventModel;
    private LbsEventExtension extension;

    // 是否使用NTP时间
    private boolean ntpTime = false;

    public LoginEventManager() {
    }

    public static LoginEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * These static bridges forward to instance methods, two of which are private, so code holding
     * only a manager reference can invoke them.
     */
    public static void dispatchDescription(LoginEventManager manager, String desc) {
        manager.setDescription(desc);
    }

    public static void dispatchReportExtensionSafe(LoginEventManager manager, LbsEventExtension extension) {
        manager.reportExtensionSafe(extension);
    }

    public static void dispatchReportExtension(LoginEventManager manager, LbsEventExtension extension) {
        manager.reportExtension(extension);
    }

    /**
     * The JVM initializes this holder once, on first use, and does so thread-safely, so INSTANCE
     * is created lazily and exactly once.
     */
    public static class InstanceHolder {

        private static final LoginEventManager INSTANCE = new LoginEventManager();

        public static LoginEventManager getInstance() {
            return INSTANCE;
        }

    }

    /**
     * A null LoginInfo builds nothing, so a later endLoginEvent finds no model and reports
     * nothing.
     */
    public void startLoginEvent(final LoginInfo loginInfo, final boolean isAuto, final boolean isReConnect) {
        if (loginInfo == null) {
            return;
        }
        handler.post(() -> buildLoginEvent(loginInfo, isAuto, isReConnect));
    }

    /**
     * Replaces any pending model without reporting it. The NTP choice is made once here and kept
     * in ntpTime, so updateLoginStartTime and the end extension's start time use the same clock as
     * this start time. If anything throws, the failure is logged and the previous eventModel stays
     * in place.
     */
    private void buildLoginEvent(LoginInfo loginInfo, boolean isAuto, boolean isReConnect) {
        try {
            ReceiveEventModel loginEventModel = new ReceiveEventModel();
            ntpTime = ReportTimeUtils.isNtpEnabled();
            loginEventModel.setNtpTime(ntpTime);
            loginEventModel.setUserId(loginInfo.getAccount());
            String cate = isAuto ? CommonUtils.decodeText("to_loginau") : CommonUtils.decodeText("nual_loginma");
            loginEventModel.setAction(cate);
            // endLoginEvent copies this id into the ending extension, so a manual login reports a
            // null request id whatever isReConnect is.
            String requestId = (isAuto && !isReConnect) ? TextUtil.generateId() : null;
            // 只有非重连的自动登录才生成请求 id
            loginEventModel.setRequestId(requestId);
            loginEventModel.setStartTime(getNtpTime(ntpTime));
            eventModel = loginEventModel;
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("artTrackLoginEvent Exceptionst"), e);
        }
    }

    /**
     * Uses the clock chosen by the latest buildLoginEvent, which is local time before any build.
     * endLoginEvent reports this value as the login time, so it must be called before the end task
     * runs to be included.
     */
    public void updateLoginStartTime() {
        loginStartTime = getNtpTime(ntpTime);
        NimLog.info(CommonUtils.decodeText("artCheckRealLogin currentLoginStartTime = st") + loginStartTime);
    }

    /**
     * 登录结果回包
     */
    public void onResponse(Packet packet) {
        if (packet == null) {
            return;
        }
        // Only tag 200 counts as success; any other tag, for example 415, is reported unchanged as
        // the failure code.
        boolean success = packet.getTag() == 200;
        short code = packet.getTag();
        String description = success ? CommonUtils.decodeText("gin response successlo") : CommonUtils.decodeText("gin response errorlo");
        endLoginEvent(code, description, null);
    }

    /**
     * 请求超时
     */
    public void notifyRequestTimeout() {
        // Code 408 ends the event as a failure and, when the probe flag is on, can also trigger
        // the WebSocket probe in endLoginEvent.
        endLoginEvent(408, CommonUtils.decodeText("gin request 30s timeoutlo"), null);
    }

    /**
     * The description is a one-field JSON object holding the reason. If info is null or building
     * the JSON throws, desc stays null and the event still ends with the given code.
     */
    public void onConnectReason(int code, ConnectReasonInfo info) {
        String desc = null;
        if (info != null) {
            try {
                desc = new JSONObject().put(CommonUtils.decodeText("sconnect_reasondi"), info.getReason()).toString();
            } catch (Throwable e) {
                Logger.logWarning(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("ginBreak json Exceptionlo"), e);
            }
        }
        endLoginEvent(code, desc, null);
    }

    /**
     * 登录完成
     */
    public void endLoginEvent(final int code, final String desc, final LbsEventExtension extension) {
        // Success is decided on the caller's thread, solely by code 200; everything else runs
        // later on the handler.
        final boolean success = code == 200;
        handler.post(() -> {
            // The model is taken and cleared before anything else, so a second end, such as a
            // response arriving after a timeout, finds null and reports nothing.
            ReceiveEventModel eventModelCopy = eventModel;
            eventModel = null;
            if (eventModelCopy == null) {
                return;
            }
            try {
                // A fresh extension is always what gets reported; the extension parameter is used
                // only as the one stored for a later attempt.
                LbsEventExtension extension1 = LbsEventExtension.create();
                extension1.setSucceed(success);
                extension1.setCode(code);
                extension1.setDescription(desc);
                extension1.setProtocol(CommonUtils.decodeText("otocolpr"));
                extension1.setRequestId(eventModelCopy.getRequestId());
                extension1.setLoginTime(loginStartTime);
                extension1.setStartTime(getNtpTime(ntpTime));

                LbsLink lbsLink = PushManager.getInstance().getLbsInfo();
                Logger.logInfo(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("ginEnd currentLinkAddress = lo") + lbsLink);
                if (lbsLink != null) {
                    Logger.logInfo(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("ginEnd currentLinkAddress.getLinkType() = lo") + lbsLink.getLinkType());
                }
                // LbsLinkType为空或为默认default时，登录失败则保存extension
                if (lbsLink == null || lbsLink.getLinkType() == null || lbsLink.getLinkType() == LbsLink.LinkType.DEFAULT) {
                    // On failure the caller's extension is stored in preference to the new one.
                    // Example: default link, code 408, extension null, so extension1 is stored for
                    // the next attempt. Success stores nothing.
                    if (!success) {
                        if (extension != null) {
                            LoginEventManager.getInstance().setExtension(extension);
                        } else {
                            LoginEventManager.getInstance().setExtension(extension1);
                        }
                    }
                    // The A/B value is attached only when link info exists, whether or not the
                    // login succeeded.
                    if (lbsLink != null) {
                        extension1.setAbTestValue(PushManager.getInstance().getAbTestValue());
                    }
                } else if (lbsLink.getLinkType() == LbsLink.LinkType.WEBSOCKET || lbsLink.getLinkType() == LbsLink.LinkType.QUIC) {
                    // On a WebSocket or QUIC link, the extension stored by an earlier failed
                    // default-link attempt supplies address and protocol, paired with this
                    // attempt's description. It is then cleared so it is used once. Any other link
                    // type skips both branches.
                    LbsEventExtension serverExtension = LoginEventManager.getInstance().getExtension();
                    if (serverExtension != null) {
                        extension1.setLinkInfo(
                                serverExtension.getAddress(),
                                serverExtension.getProtocol(),
                                desc
                        );
                        LoginEventManager.getInstance().setExtension(null);
                    }
                }

                // The extension is attached before the success flag, stop time and IPC send, so
                // the sent model carries it. The stop time uses the clock flag the model recorded
                // at build time.
                EventTracker.addExtension(eventModelCopy, extension1);
                eventModelCopy.setSucceed(success);
                long stopTime = getNtpTime(eventModelCopy.isNtpTime());
                eventModelCopy.setStopTime(stopTime);
                NimLog.info(CommonUtils.decodeText("ginEnd stopTime = lo") + stopTime);
                IpcSender.sendLoginEvent(eventModelCopy);
                // 错误码为408或415时，触发WebSocket探测
                if (AbTestConfig.isLinkWebsocketProbeAndroidEnabled()
                        && (code == 408 || code == 415)) {
                    // The probe is scheduled only when the A/B flag is on, the code is 408 or 415,
                    // the network is connected and a scheduler exists; otherwise a verbose log
                    // records which check failed.
                    if (NetworkChecker.isNetworkConnected(SdkContext.getAppContext())) {
                        ProbeScheduler probeScheduler = PushManager.getInstance().getPushHelper();
                        if (probeScheduler != null) {
                            probeScheduler.schedule(eventModelCopy);
                        } else {
                            Logger.logVerbose(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("ip WebSocket probe as webSocketLinkManager is nullsk"));
                        }
                    } else {
                        Logger.logVerbose(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("ip WebSocket probe as isNetworkConnected falsesk"));
                    }
                }
                // Only failure codes are passed to the session state; success leaves it untouched.
                if (!success) {
                    PushManager.getInstance().setSessionState(code);
                }
                // The returned cache instances are discarded. QUIC is checked first, so it wins
                // when both flags are enabled.
                if (AbTestConfig.isQuicLinkEnabled()){
                    DefaultLinkCache.getInstance();
                } else if (AbTestConfig.isWebSocketLinkEnabled()) {
                    OutseaLinkCache.getInstance();
                }
            } catch (Throwable e) {
                // The model was already cleared at the top, so an exception here drops the event
                // rather than retrying it.
                Logger.logWarning(CommonUtils.decodeText("shLoginEventManagerPu"), EventLogger.concatMessage("ginEnd Exception,code=lo", new StringBuilder(), code, "escription=,d", desc), e);
            }
        });
    }

    /**
     * 上报扩展信息
     */
    public void reportExtension(final LbsEventExtension extension) {
        // Runs on the caller's thread rather than the handler, and does nothing when no model is
        // pending.
        try {
            ReceiveEventModel eventModelCopy = eventModel;
            if (eventModelCopy != null) {
                EventTracker.addExtension(eventModelCopy, extension);
            }
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("sExtension Exceptionlb"), e);
        }
    }

    public void postExtension(final LbsEventExtension extension) {
        if (extension == null) {
            return;
        }
        // Null extensions are dropped before anything is queued on the handler.
        handler.post(new ActionRunnable(4, this, extension));
    }

    public void postExtensionEnd(final LbsEventExtension extension) {
        if (extension == null) {
            return;
        }
        // Queued behind any pending build or end task, so the extension goes to the model current
        // when it runs, or nowhere if that event has already ended.
        handler.post(() -> reportExtensionSafe(extension));
    }

    /**
     * 上报扩展信息
     */
    private void reportExtensionSafe(final LbsEventExtension extension) {
        try {
            ReceiveEventModel eventModelCopy = eventModel;
            if (eventModelCopy != null) {
                EventTracker.addExtension(eventModelCopy, extension);
            }
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("shLoginEventManagerPu"), CommonUtils.decodeText("nkExtension Exceptionli"), e);
        }
    }

    /**
     * Overwrites any earlier description and is a no-op when no model is pending; postDescription
     * runs it on the handler.
     */
    private void setDescription(final String desc) {
        ReceiveEventModel eventModelCopy = eventModel;
        if (eventModelCopy != null) {
            eventModelCopy.setDescription(desc);
        }
    }

    public void postDescription(String desc) {
        handler.post(() -> setDescription(desc));
    }

    /**
     * endLoginEvent reaches this field through getInstance, so only the singleton's field is read,
     * set or cleared there.
     */
    public LbsEventExtension getExtension() {
        return extension;
    }

    public void setExtension(LbsEventExtension extension) {
        this.extension = extension;
    }

    /**
     * The flag is passed through unchanged to choose which clock ReportTimeUtils reads.
     */
    private long getNtpTime(boolean isPtpOpen) {
        return ReportTimeUtils.currentTime(isPtpOpen);
    }
}
