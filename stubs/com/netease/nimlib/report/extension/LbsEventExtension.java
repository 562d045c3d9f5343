// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.LbsEventExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class LbsEventExtension extends com.netease.nimlib.report.extension.i {
    private String abTestValue;
    private String action;
    private Object address;
    private Object code;
    private String desc;
    private String description;
    private Object errorDetail;
    private long loginTime;
    private String protocol;
    private Object requestId;
    private long startTime;
    private long stopTime;
    private boolean succeed;
    private boolean success;

    private boolean timed;
    private Object reason;

    /** A new extension for each reported link event. */
    public static com.netease.nimlib.report.extension.LbsEventExtension create() {
        return new LbsEventExtension();
    }

    /** A finished extension: its code, action, address, description, start time and result (as i.a builds one). */
    public static com.netease.nimlib.report.extension.LbsEventExtension create(Integer code, Object action, String address, String description, long startTime, boolean succeed) {
        LbsEventExtension extension = new LbsEventExtension();
        extension.code = code;
        extension.action = action == null ? null : String.valueOf(action);
        extension.address = address;
        extension.description = description;
        extension.startTime = startTime;
        extension.succeed = succeed;
        return extension;
    }

    public boolean isTimed() {
        return timed;
    }

    /** The link address this extension records. */
    public Object getAddress() {
        return address;
    }

    /** The link protocol this extension records. */
    public String getProtocol() {
        return protocol;
    }

    public void setAbTestValue(String abTestValue) {
        this.abTestValue = abTestValue;
    }

    public void setAction(String string) {
        this.action = string;
    }

    public void setAddress(Object data) {
        this.address = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The result code of the link this extension records. */
    public Object getCode() {
        return code;
    }

    /** Why the link failed, as its fail detail gave it. */
    public Object getReason() {
        return reason;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setErrorDetail(Object errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setFailDetail(Object code, Object reason, String desc) {
        this.code = code;
        this.reason = reason;
    }

    public void setLinkInfo(Object address, Object protocol, String desc) {
    }

    public void setLoginTime(long loginStartTime) {
        this.loginTime = loginStartTime;
    }

    public void setProtocol(String string) {
        this.protocol = string;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(long ntpTime) {
        this.startTime = ntpTime;
    }

    public void setStartTime(Object object) {
    }

    public void setStopTime(long currentTime) {
        this.stopTime = currentTime;
    }

    public void setStopTime(Object object) {
    }

    public void setSucceed(boolean success) {
        this.succeed = success;
    }

    public void setSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }

    public void setTimed(boolean bValue) {
        this.timed = bValue;
    }
}
