// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.linkcache.IpAddressChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.linkcache;

public class IpAddressChecker {

    public static boolean isIpv4Address(String ip) {
        return false;
    }

    public static boolean isIpv6Address(String ip) {
        return false;
    }
}
