// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.PacketSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.os.Parcelable;
import com.netease.nimlib.abtest.config.ABTestConfig;
import com.netease.nimlib.biz.dispatch.RequestTask;

public class PacketSender {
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

    public Object getClock() {
        return null;
    }

    public static com.netease.nimlib.biz.PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    public Object getNtpClient() {
        return null;
    }

    public Object getSyncState() {
        return null;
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
    }

    public void setLoginResult(int responseCode) {
    }

    public void setToken(Object token) {
    }

    public void setUiStatusTransitionEnabled(boolean uiStatusSwitch) {
    }

    public void submit(RequestTask requestTask) {
    }

    public void updateRetryTtl(long value) {
    }
}
