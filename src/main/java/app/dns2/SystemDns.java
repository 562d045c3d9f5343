/*
 * Dns that hands every lookup to OkHttp's built-in Dns.SYSTEM resolver and names itself through
 * the same two-character rotation.
 */
package app.dns2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

// 시스템 기본 DNS 사용
public final class SystemDns implements Dns {
    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return SYSTEM.lookup(hostname);
    }

    @Override
    public final String toString() {
        return joinCryptoKeys("faultDnsDe");
    }

    private static String joinCryptoKeys(String s) {
        // i is 10 - 2 = 8, so characters 8 and 9 of a ten-character input move before the first
        // eight.
        int i = 10 - (2 % 10);
        return s.substring(i, 10).concat(s.substring(0, i));
    }
}
