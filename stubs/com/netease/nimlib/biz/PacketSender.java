// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.PacketSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.os.Parcelable;
import com.netease.nimlib.abtest.config.ABTestConfig;
import com.netease.nimlib.biz.dispatch.RequestTask;

public class PacketSender {
    private long abTestRetryTtl;
    private int loginResult;
    private Object token;
    private boolean uiStatusTransitionEnabled;

    private static PacketSender instance;

    public void applyAbTestConfig(ABTestConfig abTestConfig) {
    }

    public Object generateTraceId() {
        return null;
    }

    /** The AB-test config in force; the caller's type (the SDK's AbTestConfig) is taken as is. */
    public <T extends Parcelable> T getAbTestConfig() {
        return null;
    }

    private final Clock clock = new Clock();
    private final NtpClient ntpClient = new NtpClient();

    /** The sender's clock: the device's wall clock (no server time correction in the stand-in). */
    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** The NTP client: there is no time server behind the stand-in, so a refresh always fails. */
    public static class NtpClient {
        public void refresh(com.netease.nimlib.clock.NtpCallback callback, boolean force) {
            if (callback != null) {
                callback.onFailed(-1, "no NTP server");
            }
        }
    }

    public Clock getClock() {
        return clock;
    }

    public static com.netease.nimlib.biz.PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    public NtpClient getNtpClient() {
        return ntpClient;
    }

    private final java.util.Map<Integer, Long> syncState = new java.util.concurrent.ConcurrentHashMap<>();

    /** What this login has synced so far, by sync tag; a new login clears it. */
    public java.util.Map<Integer, Long> getSyncState() {
        return syncState;
    }

    public String getTraceId() {
        return null;
    }

    public boolean isLoginActive() {
        return false;
    }

    public boolean isManualLogging() {
        return false;
    }

    public void reset() {
    }

    public void send(Object task) {
    }

    public void send(Object receiptListRequest, Object object) {
    }

    public void setAbTestRetryTtl(long retryTtl) {
        this.abTestRetryTtl = retryTtl;
    }

    public void setLoginResult(int responseCode) {
        this.loginResult = responseCode;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setUiStatusTransitionEnabled(boolean uiStatusSwitch) {
        this.uiStatusTransitionEnabled = uiStatusSwitch;
    }

    public void submit(RequestTask requestTask) {
    }

    public void updateRetryTtl(long value) {
    }
}
