// Stand-in for com.netease.nimlib.report.extension.ServerExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class ServerExtension {

    public Object getAddress() {
        return null;
    }

    public Object getProtocol() {
        return null;
    }
}
