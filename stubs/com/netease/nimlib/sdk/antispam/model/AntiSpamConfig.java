// Stand-in for com.netease.nimlib.sdk.antispam.model.AntiSpamConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.antispam.model;

public class AntiSpamConfig {

    public String getAntiSpamBusinessId() {
        return null;
    }
}
