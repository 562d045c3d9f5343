// Stand-in for com.netease.nimlib.report.extension.LinkFailInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class LinkFailInfo {

    public Object getCode() {
        return null;
    }

    public Object getReason() {
        return null;
    }
}
