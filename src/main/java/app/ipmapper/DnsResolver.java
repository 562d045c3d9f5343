/*
 * Resolves host names by merging the system resolver's answers with IPv4 addresses held for that
 * host in IpMapper.cachedMapper, which IpMapperUpdater fills from preferences. lookup asks the
 * system first, appends the mapped addresses, then drops later entries whose textual address
 * already appeared, so system answers keep priority. parseIpv4 turns each mapped dotted string
 * into the raw bytes InetAddress needs, and any failure is rethrown unchanged through sneakyThrow.
 */
package app.ipmapper;

import app.files.SystemUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.net6.HostResolver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 自定义 DNS 解析器
 */
public final class DnsResolver implements HostResolver {

    /**
     * Shared single instance; the class holds no state, so one resolver can serve every caller.
     */
    public static final DnsResolver INSTANCE = new DnsResolver();

    @Override
    public LinkedList lookup(String hostname) {
        try {
            LinkedList result = new LinkedList<>();
            LinkedList mapped = new LinkedList<>();
            List systemLookup;
            try {
                // A system resolution failure, such as an unknown host, is swallowed so that
                // mapped addresses can still be returned.
                systemLookup = ArraysKt.toList(InetAddress.getAllByName(hostname));
            } catch (Throwable e) {
                systemLookup = EmptyList.INSTANCE;
            }
            result.addAll((Collection) systemLookup);
            IpAddresses addresses = IpMapper.cachedMapper.get(hostname);
            // A host absent from the map, or one whose ipv4 field is null, contributes no mapped
            // addresses.
            Iterable ipv4List = (Iterable) (addresses == null ? EmptyList.INSTANCE : addresses.getIpv4List());
            ArrayList ips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv4List, 10));
            for (String ipv4 : (Iterable<String>) ipv4List) {
                // getByAddress keeps hostname as the address's name; a byte array that is not 4 or
                // 16 long throws UnknownHostException, which escapes through sneakyThrow.
                ips.add(InetAddress.getByAddress(hostname, parseIpv4(ipv4)));
            }
            mapped.addAll(ips);
            List combined = CollectionsKt.plus(result, mapped);
            LinkedList unique = new LinkedList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (InetAddress addr : (List<InetAddress>) combined) {
                String hostAddress = addr.getHostAddress();
                if (hostAddress != null && seen.contains(hostAddress)) {
                    continue;
                }
                String hostAddress1 = addr.getHostAddress();
                if (hostAddress1 != null) {
                    seen.add(hostAddress1);
                }
                unique.add(addr);
            }
            return unique;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private byte[] parseIpv4(String ipv4) {
        List parts = StringsKt.split(ipv4, new String[]{"."}, false, 0);
        byte[] bytes = new byte[parts.size()];
        int i = 0;
        for (Object part : parts) {
            int next = i + 1;
            // Guards the index against int overflow; with real address strings it never triggers.
            if (i < 0) {
                SystemUtils.throwIndexOverflow();
                throw null;
            }
            bytes[i] = (byte) Integer.parseInt((String) part);
            i = next;
        }
        return bytes;
    }

    @Override
    public String toString() {
        int length = "tpDnsHt".length();
        // Length 7 minus 2 gives 5, so the result is characters 5 to 7 followed by characters 0 to
        // 5: the last two characters move to the front.
        String strSubstring = "tpDnsHt".substring(0, 7 - (2 % 7));
        String strSubstring2 = "tpDnsHt".substring(7 - (2 % 7), length);
        return strSubstring2.concat(strSubstring);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked exceptions leave lookup without a
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
