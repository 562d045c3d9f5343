// Stand-in for com.netease.nimlib.net.base.ConnectionException of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.base;

public class ConnectionException extends RuntimeException {

    public ConnectionException(Object object, String string) {
        super(string);
    }

    public ConnectionException(Object object, String string, Throwable t) {
        super(string, t);
    }
}
