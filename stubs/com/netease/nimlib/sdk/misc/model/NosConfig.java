// Stand-in for com.netease.nimlib.sdk.misc.model.NosConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.misc.model;

public class NosConfig {

    public String getCdnDomain() {
        return null;
    }

    public String getObjectNamePrefix() {
        return null;
    }

    public boolean isValid() {
        return false;
    }
}
