// Stand-in for com.netease.nimlib.request.sync.waiter.SyncWaiter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the waiter of a blocking request, done when its result holder has completed (the holder wakes it).
package com.netease.nimlib.request.sync.waiter;

import com.netease.nimlib.request.sync.result.SyncResultHolder;

public class SyncWaiter extends BlockingWaiter {

    private final SyncResultHolder<?> resultHolder;

    public SyncWaiter(SyncResultHolder<?> resultHolder) {
        this.resultHolder = resultHolder;
        resultHolder.setController(this);
    }

    @Override
    public boolean isDone() {
        return resultHolder.isDone();
    }
}
