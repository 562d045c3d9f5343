// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.event.strategy.EventFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event.strategy;

public class EventFilter extends com.netease.nimlib.apm.event.filter.IEventFilter {

    public EventFilter() {
    }
}
