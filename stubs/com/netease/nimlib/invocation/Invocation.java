// Stand-in for com.netease.nimlib.invocation.Invocation of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.invocation;

public class Invocation {

    public int getRetryCount() {
        return 0;
    }

    public Object setError(Throwable e) {
        return null;
    }

    public Object setResult(int value) {
        return null;
    }
}
