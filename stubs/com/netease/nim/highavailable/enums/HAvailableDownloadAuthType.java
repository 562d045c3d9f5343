// Stand-in for com.netease.nim.highavailable.enums.HAvailableDownloadAuthType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable.enums;

public class HAvailableDownloadAuthType {

    public Object getValue() {
        return null;
    }
}
