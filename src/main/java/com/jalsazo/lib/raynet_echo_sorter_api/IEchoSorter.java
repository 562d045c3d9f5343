package com.jalsazo.lib.raynet_echo_sorter_api;

import java.net.InetAddress;
import java.util.List;
import java.util.Set;

/**
 * The echo sorter service: measures how fast hosts answer and orders them by it. Its
 * implementation is registered in RalraTia under the default key; the callers treat a missing
 * implementation as "no sorting".
 */
public interface IEchoSorter {

    /**
     * Probes the given domains and returns each one's delay; {@code forceMeasure} asks for a fresh
     * measure even where a recent one is known.
     */
    DomainEchoResult sortDomain(Set<String> domains, boolean forceMeasure);

    /** The given addresses, fastest first. */
    List<InetAddress> sortIp(List<InetAddress> ips);

    /** Whether third-party domains can be reached from here. */
    boolean testThreePartyDomainAvailable();
}
