/*
 * Adapts a HostResolver to OkHttp's Dns interface by forwarding each lookup unchanged, and reports
 * a fixed rotated name from toString.
 */
package app.dns2;

import app.net6.HostResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class ResolverDns implements Dns {
    public final HostResolver resolver;

    public ResolverDns(HostResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return this.resolver.lookup(hostname);
    }

    @Override
    public final String toString() {
        return joinCryptoKeys("stomDnsCu");
    }

    private static String joinCryptoKeys(String s) {
        // i is 9 - 2 = 7, so with nine characters the last two move to the front, e.g. "abcdefghi"
        // becomes "hiabcdefg"; shorter input makes substring throw.
        int i = 9 - (2 % 9);
        return s.substring(i, 9).concat(s.substring(0, i));
    }
}
