// Stand-in for com.netease.nimlib.task.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.task;

import com.netease.nimlib.session.MessageQueryResult;

public class MigrationRequest {
    private MessageQueryResult result;
    private boolean completed;

    /** Keeps the query result for the caller; returns this request so it can be completed. */
    public MigrationRequest setResult(MessageQueryResult historyQueryData) {
        this.result = historyQueryData;
        return this;
    }

    /** Finishes the request with the result set before; a second call changes nothing. */
    public void complete() {
        completed = true;
    }
}
