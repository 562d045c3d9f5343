// draft: generated from the call sites
// Stand-in for com.netease.nimlib.event2.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

import android.os.Handler;

public class MigrationRequest {

    public MigrationRequest() {
    }

    public Object getArg() {
        return null;
    }

    public Object[] getArgs() {
        return null;
    }

    public Object getFirst() {
        return null;
    }

    public Handler getHandler() {
        return null;
    }

    public int getId() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    public Object getSecond() {
        return null;
    }

    public boolean isSyncRequest() {
        return false;
    }

    public Object setError(Throwable e) {
        return null;
    }

    public Object setErrorCode(int value) {
        return null;
    }

    public Object setName(String first) {
        return null;
    }

    public Object setResult(int resCode) {
        return null;
    }

    public Object setResultCode(int code) {
        return null;
    }

    public Object setStatusCode(int code) {
        return null;
    }
}
