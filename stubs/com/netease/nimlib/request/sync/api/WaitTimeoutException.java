// Stand-in for com.netease.nimlib.request.sync.api.WaitTimeoutException of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.request.sync.api;

public class WaitTimeoutException extends RuntimeException {

    public WaitTimeoutException(Object object) {
        super(String.valueOf(object));
    }
}
