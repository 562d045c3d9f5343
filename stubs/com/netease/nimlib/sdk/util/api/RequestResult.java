// Stand-in for com.netease.nimlib.sdk.util.api.RequestResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {
    public Object code;

    public RequestResult(int code) {
        this.code = code;
    }

    public Object data;
    public Throwable exception;

    public RequestResult(int code, Object data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }
}
