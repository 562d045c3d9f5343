// Stand-in for com.netease.nimlib.net.a.b.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the failure an upload reports when the server's state does not fit the local file (the message says why).
package com.netease.nimlib.net.a.b.b;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
