package com.jalsazo.lib.raynet_echo_sorter_api;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of one domain probe: each probed domain with its delay, in the sorter's order.
 */
public final class DomainEchoResult {
    private final List<DomainConnectInfo> domainList;

    public DomainEchoResult(List<DomainConnectInfo> domainList) {
        this.domainList = domainList != null ? domainList : new ArrayList<>();
    }

    public List<DomainConnectInfo> getDomainList() {
        return domainList;
    }
}
