// draft: generated from the call sites
// Stand-in for com.netease.nimlib.clock.NtpTimestamp of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.clock;

public class NtpTimestamp {

    public static com.netease.nimlib.clock.NtpTimestamp fromJson(Object string) {
        return null;
    }

    public int getRtt() {
        return 0;
    }

    public long getTimestamp() {
        return 0;
    }

    public Object toJson() {
        return null;
    }
}
