// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.UserSetting of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class UserSetting {
    private boolean changed;
    private NoDisturbConfigImpl noDisturbConfig;

    public UserSetting() {
    }

    // The setting a ClientStatusRequest sends: the push no-disturb config.
    public UserSetting(NoDisturbConfigImpl noDisturbConfig) {
        this.noDisturbConfig = noDisturbConfig;
    }

    public NoDisturbConfigImpl getNoDisturbConfig() {
        return noDisturbConfig;
    }

    public boolean isDefault() {
        return false;
    }

    public void setChanged(boolean bValue) {
        this.changed = bValue;
    }
}
