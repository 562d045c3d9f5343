// Stand-in for com.netease.nimlib.net.base.WorkerGroup of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.base;

public class WorkerGroup {

    public WorkerGroup() {
    }

    public void shutdown() {
    }
}
