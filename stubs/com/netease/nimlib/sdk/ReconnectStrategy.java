// Stand-in for com.netease.nimlib.sdk.ReconnectStrategy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

public class ReconnectStrategy {

    public int reconnectDelay() {
        return 0;
    }
}
