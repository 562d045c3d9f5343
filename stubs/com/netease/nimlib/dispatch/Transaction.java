// draft: generated from the call sites
// Stand-in for com.netease.nimlib.dispatch.Transaction of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.dispatch;

public class Transaction {

    public Object getArgs() {
        return null;
    }

    public Object setResult(short result) {
        return null;
    }
}
