// Stand-in for com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.misc.model;

public class LogDesensitizationConfig {

    public boolean isHideDownloadUrl() {
        return false;
    }
}
