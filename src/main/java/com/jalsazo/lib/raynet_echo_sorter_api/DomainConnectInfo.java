package com.jalsazo.lib.raynet_echo_sorter_api;

/**
 * One probed host and how long it took to answer, in milliseconds; -1 when it did not answer.
 */
public final class DomainConnectInfo {
    private final String host;
    private final long delayMs;

    public DomainConnectInfo(String host, long delayMs) {
        this.host = host;
        this.delayMs = delayMs;
    }

    public String getHost() {
        return host;
    }

    public long getDelayMs() {
        return delayMs;
    }
}
