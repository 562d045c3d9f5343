// Stand-in for com.netease.nimlib.push.linkcache.IpAddressChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.linkcache;

import java.util.regex.Pattern;

public class IpAddressChecker {

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6_HEX = Pattern.compile("^[0-9a-fA-F:.]+$");

    // A dotted IPv4 address: four numbers 0 to 255.
    public static boolean isIpv4Address(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    // An IPv6 address in text form: hex groups split by colons, at most one "::", and an IPv4
    // tail allowed.
    public static boolean isIpv6Address(String ip) {
        if (ip == null || !ip.contains(":") || !IPV6_HEX.matcher(ip).matches()) {
            return false;
        }
        int doubleColon = ip.indexOf("::");
        if (doubleColon >= 0 && ip.indexOf("::", doubleColon + 1) >= 0) {
            return false;
        }
        String[] parts = ip.split(":", -1);
        int groups = 0;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.isEmpty()) {
                continue;
            }
            if (part.contains(".")) {
                if (i != parts.length - 1 || !isIpv4Address(part)) {
                    return false;
                }
                groups += 2;
            } else {
                if (part.length() > 4) {
                    return false;
                }
                groups++;
            }
        }
        return doubleColon >= 0 ? groups < 8 : groups == 8;
    }
}
