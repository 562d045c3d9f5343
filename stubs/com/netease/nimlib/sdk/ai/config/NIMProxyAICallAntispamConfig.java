// Stand-in for com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.config;

public class NIMProxyAICallAntispamConfig {

    public Object getAntispamBusinessId() {
        return null;
    }

    public boolean isAntispamEnabled() {
        return false;
    }
}
