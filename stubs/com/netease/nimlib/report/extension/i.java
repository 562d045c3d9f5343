// Stand-in for com.netease.nimlib.report.extension.i of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one extension of a reported event (its name, result, code, times and description), the base of LbsEventExtension. Plain: events are kept, never sent.
package com.netease.nimlib.report.extension;

public class i extends com.netease.nimlib.apm.model.BaseEventExtension {
    private boolean succeed;
    private int code;
    private String name;
    private String key;
    private String oldValue;
    private String value;
    private long startTime;
    private long endTime;
    private Object detail;
    private String description;
    private String linkAddress;

    public void a(boolean bValue) {
        this.succeed = bValue;
    }

    public void a(int responseCode) {
        this.code = responseCode;
    }

    /** The extension's name ("protocol" for a login response). */
    public void a(String string) {
        this.name = string;
    }

    public void a(long startTime) {
        this.startTime = startTime;
    }

    public static com.netease.nimlib.report.extension.i a(int value, String lazyInitKey, String oldAppKey, String lazyInitValue, long longValue, boolean bValue) {
        i extension = new i();
        extension.code = value;
        extension.key = lazyInitKey;
        extension.oldValue = oldAppKey;
        extension.value = lazyInitValue;
        extension.startTime = longValue;
        extension.succeed = bValue;
        return extension;
    }

    public CharSequence b() {
        return name;
    }

    public void b(long ntpTimeMillis) {
        this.endTime = ntpTimeMillis;
    }

    public void b(Object object) {
        this.detail = object;
    }

    public void c(String description) {
        this.description = description;
    }

    /** The link address that the login went through. */
    public void d(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public static com.netease.nimlib.report.extension.i e() {
        return new i();
    }

    @Override
    public String toString() {
        return "{name=" + name + ", key=" + key + ", succeed=" + succeed + ", code=" + code + ", start=" + startTime
                + ", end=" + endTime + ", value=" + value + ", old=" + oldValue + ", detail=" + detail
                + ", description=" + description + ", link=" + linkAddress + "}";
    }
}
