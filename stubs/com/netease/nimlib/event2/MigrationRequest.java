// draft: generated from the call sites
// Stand-in for com.netease.nimlib.event2.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

import android.os.Handler;

public class MigrationRequest extends com.netease.nimlib.request.MigrationRequest {
    // The outcome a caller sets before finish(): a result code, data, an error, a name.
    private int resultCode;
    private Throwable error;
    private String name;
    private Object data;
    private boolean finished;
    private Object[] args;

    public MigrationRequest() {
    }

    public Object getArg() {
        return args == null || args.length == 0 ? null : args[0];
    }

    public Object[] getArgs() {
        return args;
    }

    public MigrationRequest setParams(Object[] params) {
        this.args = params;
        return this;
    }

    public Object getFirst() {
        return getArg();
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
        return args == null || args.length < 2 ? null : args[1];
    }

    @Override
    public Object getApiName() {
        return name;
    }

    @Override
    public Object getApiParams() {
        return args;
    }

    @Override
    public Object getException() {
        return error;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public boolean isSuccess() {
        return resultCode == 200;
    }

    public boolean isSyncRequest() {
        return false;
    }

    public MigrationRequest setError(Throwable e) {
        this.error = e;
        return this;
    }

    public MigrationRequest setErrorCode(int value) {
        this.resultCode = value;
        return this;
    }

    public MigrationRequest setName(String first) {
        this.name = first;
        return this;
    }

    public MigrationRequest setResult(int resCode) {
        this.resultCode = resCode;
        return this;
    }

    public MigrationRequest setResultCode(int code) {
        this.resultCode = code;
        return this;
    }

    public MigrationRequest setStatusCode(int code) {
        this.resultCode = code;
        return this;
    }

    public MigrationRequest setData(Object data) {
        this.data = data;
        return this;
    }

    /** Completes the request with the outcome set on it; a request finishes once. */
    public void finish() {
        finished = true;
    }
}
