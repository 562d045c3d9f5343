// Stand-in for com.netease.nimlib.push.net.lbs.LbsHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the device's IP stack, read from its network interfaces.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.HighAvailableLBSService;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class LbsHelper {

    /** Which address families the device's interfaces (other than loopback) hold. */
    public enum IpStack {
        NONE,
        IPV4,
        IPV6,
        DUAL;

        /** NONE maps to no family, so callers then filter on none. */
        public HighAvailableLBSService.AddressFamily toAddressFamily() {
            switch (this) {
                case IPV4:
                    return HighAvailableLBSService.AddressFamily.kIPV4;
                case IPV6:
                    return HighAvailableLBSService.AddressFamily.kIPV6;
                case DUAL:
                    return HighAvailableLBSService.AddressFamily.kIPV4AndIPV6;
                default:
                    return null;
            }
        }
    }

    public static IpStack getIpStack() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    if (address instanceof Inet4Address) {
                        v4 = true;
                    } else if (address instanceof Inet6Address) {
                        v6 = true;
                    }
                }
            }
        } catch (Exception e) {
            return IpStack.NONE;
        }
        if (v4 && v6) {
            return IpStack.DUAL;
        }
        return v4 ? IpStack.IPV4 : (v6 ? IpStack.IPV6 : IpStack.NONE);
    }
}
