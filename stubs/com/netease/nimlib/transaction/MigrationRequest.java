// Stand-in for com.netease.nimlib.transaction.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.transaction;

import com.netease.nimlib.session.MessageQueryResult;

public class MigrationRequest extends com.netease.nimlib.task.MigrationRequest {

    @Override
    public MigrationRequest setResult(MessageQueryResult messageQueryResult) {
        super.setResult(messageQueryResult);
        return this;
    }
}
