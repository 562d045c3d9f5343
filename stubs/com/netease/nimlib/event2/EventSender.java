// draft: generated from the call sites
// Stand-in for com.netease.nimlib.event2.EventSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

public class EventSender {

    public EventSender() {
    }

    public void cancel(MigrationRequest request) {
    }

    public void register(MigrationRequest request) {
    }

    public void release(MigrationRequest task) {
    }

    public Object send(MigrationRequest request) {
        return null;
    }
}
