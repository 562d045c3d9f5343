// Stand-in for com.netease.nimlib.k.k of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a request's transaction: a(code) records the result code the answer carries, b() completes it.
package com.netease.nimlib.k;

public class k {

    private int resultCode;
    private boolean completed;

    public k a(int code) {
        this.resultCode = code;
        return this;
    }

    public void b() {
        completed = true;
    }
}
