// Stand-in for com.netease.nimlib.dispatch.Transaction of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// an API call that waits for the server: the call's arguments, the result code it is answered with, and the reply.
package com.netease.nimlib.dispatch;

public class Transaction {
    private final Object[] args;
    private short result;
    private boolean replied;

    public Transaction(Object... args) {
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public Transaction setResult(short result) {
        this.result = result;
        return this;
    }

    /** Answers the call with its result; a call is answered once. */
    public void reply() {
        replied = true;
    }
}
