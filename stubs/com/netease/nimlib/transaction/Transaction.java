// Stand-in for com.netease.nimlib.transaction.Transaction of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a caller's pending call, completed with a result code.
package com.netease.nimlib.transaction;

public class Transaction {
    private int resultCode;
    private boolean finished;

    public Transaction setResultCode(int value) {
        this.resultCode = value;
        return this;
    }

    /** Completes the call with the result code set on it; a transaction finishes once. */
    public void finish() {
        finished = true;
    }
}
