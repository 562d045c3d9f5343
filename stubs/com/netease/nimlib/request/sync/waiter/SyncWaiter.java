// draft: generated from the call sites
// Stand-in for com.netease.nimlib.request.sync.waiter.SyncWaiter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.request.sync.waiter;

public class SyncWaiter {

    public SyncWaiter(Object resultHolder) {
    }
}
