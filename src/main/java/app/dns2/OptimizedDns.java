/*
 * Wraps another okhttp3 Dns: each lookup first asks the wrapped resolver, then, when
 * EchoSorterFacade.sorterHolder holds a value, logs and passes the address list through the shared
 * EchoSorterFacade from FeatureGate.Holder to reorder it.
 */
package app.dns2;

import app.filter.AppLog;

import app.garbenor.FeatureGate;
import app.garbenor.EchoSorterFacade;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class OptimizedDns implements Dns {
    public final Dns delegate;
    public final String tag;

    public OptimizedDns(Dns dns) {
        this.delegate = dns;
        this.tag = joinCryptoKeys("lfOptimizedDNSSe");
    }

    //  Dns의 기본 메소드
    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A failing delegate lookup throws UnknownHostException straight out, so the sorting step
        // only sees successful results.
        List<InetAddress> list = this.delegate.lookup(hostname);
        EchoSorterFacade instance = FeatureGate.Holder.config;

        if (EchoSorterFacade.sorterHolder.getValue() != null) {
            AppLog.logDebug(tag, joinCryptoKeys("rt ipso"));
            list = instance.sortIps(list);
        }
        return list;
    }

    // 원본 Dns 객체 toString에 위임
    @Override
    public final String toString() {
        return delegate.toString();
    }

    // 마지막 두 글자를 앞으로 옮긴다
    private static String joinCryptoKeys(String s) {
        // Moves the last two characters to the front, e.g. "abcd" gives i = 2 and returns "cd" +
        // "ab"; input shorter than two characters makes substring throw.
        int i = s.length() - 2;
        return s.substring(i).concat(s.substring(0, i));
    }
}
