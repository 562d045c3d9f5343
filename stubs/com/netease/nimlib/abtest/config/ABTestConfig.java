// Stand-in for com.netease.nimlib.abtest.config.ABTestConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest.config;

public class ABTestConfig {

    public ABTestConfig() {
    }

    public ABTestConfig(boolean bValue, String asymSym, long retryInterval, long retryTTL) {
    }
}
