// draft: generated from the call sites
// Stand-in for com.netease.nimlib.task.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.task;

import com.netease.nimlib.session.MessageQueryResult;

public class MigrationRequest {

    public Object setResult(MessageQueryResult historyQueryData) {
        return null;
    }
}
