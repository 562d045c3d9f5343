// draft: generated from the call sites
// Stand-in for com.netease.nimlib.transaction.Transaction of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.transaction;

public class Transaction {

    public Object setResultCode(int value) {
        return null;
    }
}
