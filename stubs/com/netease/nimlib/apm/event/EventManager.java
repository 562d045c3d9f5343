// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.event.EventManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event;

public class EventManager {

    public static Object getConfig() {
        return null;
    }

    public static Object getReporter() {
        return null;
    }
}
