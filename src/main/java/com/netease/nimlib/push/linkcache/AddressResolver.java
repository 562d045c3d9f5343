/*
 * Resolves a host name to socket addresses, optionally under a time limit, and sorts the results
 * by address family. resolveWithTimeout runs the lookup on a private single-thread executor and
 * returns null on timeout or failure. With racing on, it delegates to resolveAddresses. That
 * method takes the first non-loopback address as the connect target and collects every returned
 * address. It also picks at most one random IPv4 and one random IPv6 address. The two isIp helpers
 * classify a single address string by its resolved type.
 */
package com.netease.nimlib.push.linkcache;

import android.util.Pair;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.CollectionUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AddressResolver {

    /**
     * Result of one lookup. address is null when nothing usable resolved. addresses is null when
     * the lookup ran without racing.
     */
    public static class ResolveResult {
        private final InetSocketAddress address;
        /**
         * first holds at most one randomly picked IPv4 address followed by at most one IPv6
         * address. second holds every address the lookup returned, loopback included, in lookup
         * order.
         */
        private final Pair<List<String>, List<String>> addresses;

        public ResolveResult(InetSocketAddress address,
                             Pair<List<String>, List<String>> addresses) {
            this.address = address;
            this.addresses = addresses;
        }

        public InetSocketAddress getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return rotate("sResult{resolvedFirstAddress=Dn") + address
                    + rotate("resolvedDualStackAddress=, ") + addresses + '}';
        }

        public Pair<List<String>, List<String>> getAddresses() {
            return addresses;
        }
    }

    // Moves the last two characters of the text to the front.
    private static String rotate(String value) {
        // The % binds before the subtraction, so for any text longer than two characters split is
        // length minus two. For example, length 10 gives split 8, and the result is characters 8
        // to 9 followed by 0 to 7.
        int split = value.length() - 2 % value.length();
        return value.substring(split).concat(value.substring(0, split));
    }

    /**
     * Blocks the caller for at most the given timeout. It returns null if the lookup times out or
     * throws, so callers must treat null as a failed resolution.
     */
    public static ResolveResult resolveWithTimeout(final String hostname, final int port,
                                                   long timeout,
                                                   TimeUnit unit,
                                                   final boolean enableRacing
    ) {
        // Each call gets a new executor, and the finally block's shutdownNow releases it on every
        // exit path, including the timeout path.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<ResolveResult> future = executor.submit(new Callable<ResolveResult>() {
            @Override
            public ResolveResult call() throws InterruptedException {
                if (enableRacing) {
                    return resolveAddresses(hostname, port);
                } else {
                    // Without racing, the InetSocketAddress constructor attempts the resolution
                    // itself. A name that cannot be resolved yields an unresolved address rather
                    // than an exception.
                    return new ResolveResult(new InetSocketAddress(hostname, port), null);
                }
            }
        });
        try {
            return future.get(timeout, unit);
        } catch (TimeoutException e) {
            Logger.logInfo(rotate("ickConnectUtilsQu"), rotate("S解析超时，尝试取消任务...DN"));
            // cancel(true) interrupts the worker thread. Any late result is discarded.
            future.cancel(true);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * InetAddress.getByName parses a literal directly but performs a lookup for a name, so a host
     * name is classified by its first resolved address. A failed lookup is logged and reported as
     * false.
     */
    public static boolean isIpv6Address(String address) {
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            return inetAddress instanceof java.net.Inet6Address;
        } catch (Exception e) {
            Logger.logWarning2(rotate("ickConnectUtilsQu"), String.format(rotate("IpV6Ip %sis"), address), e);
            return false;
        }
    }

    /**
     * Mirrors isIpv6Address with Inet4Address. A string that cannot be resolved makes both helpers
     * return false.
     */
    public static boolean isIpv4Address(String address) {
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            return inetAddress instanceof java.net.Inet4Address;
        } catch (Exception e) {
            Logger.logWarning2(rotate("ickConnectUtilsQu"), String.format(rotate("IpV4Ip %sis"), address), e);
            return false;
        }
    }


    public static ResolveResult resolveAddresses(String host, int port) {
        List<String> resolvedList = new ArrayList<>();
        List<String> resolvedDualStackList = new ArrayList<>();
        // The pair is built around the empty lists before they are filled. Later add calls
        // therefore show through the returned pair.
        Pair<List<String>, List<String>> dualStackAddresses = new Pair<>(resolvedList, resolvedDualStackList);
        // A null or empty host skips the lookup and gives a null address with two empty lists.
        if (host == null || host.isEmpty()) {
            return new ResolveResult(null, dualStackAddresses);
        }
        InetSocketAddress resolvedAddress = null;
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            Logger.logInfo(rotate("ickConnectUtilsQu"), String.format(rotate("solveAddress %s: %sre"), host, CollectionUtils.joinWithComma(Arrays.asList(addresses))));
            List<String> resolvedIpv4List = new ArrayList<>();
            List<String> resolvedIpv6List = new ArrayList<>();
            for (InetAddress address : addresses) {
                // Every address is recorded here before the loopback check, so loopback entries
                // appear only in this list.
                resolvedDualStackList.add(address.getHostAddress());
                if (address.isLoopbackAddress()) {
                    continue;
                }
                // Only the first non-loopback address in lookup order becomes the connect target.
                if (resolvedAddress == null) {
                    resolvedAddress = new InetSocketAddress(address.getHostAddress(), port);
                }
                if (address instanceof java.net.Inet6Address) {
                    resolvedIpv6List.add(address.getHostAddress());
                } else if (address instanceof java.net.Inet4Address) {
                    resolvedIpv4List.add(address.getHostAddress());
                } else {
                    Logger.logVerbose(rotate("ickConnectUtilsQu"), String.format(rotate("solveAddress skip: %sre"), address));
                }
            }
            // One random pick per family, IPv4 first. The first list therefore ends with zero, one
            // or two entries.
            if (!resolvedIpv4List.isEmpty()) {
                resolvedList.add(resolvedIpv4List.get(new Random().nextInt(resolvedIpv4List.size())));
            }
            if (!resolvedIpv6List.isEmpty()) {
                resolvedList.add(resolvedIpv6List.get(new Random().nextInt(resolvedIpv6List.size())));
            }
        } catch (Exception e) {
            Logger.logWarning2(rotate("ickConnectUtilsQu"), String.format(rotate("solveAddress %s Exception: %sre"), host, e), e);
        }
        return new ResolveResult(resolvedAddress, dualStackAddresses);
    }
}
