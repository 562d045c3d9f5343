// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.UserSetting of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class UserSetting {
    private boolean changed;


    public boolean isDefault() {
        return false;
    }

    public void setChanged(boolean bValue) {
        this.changed = bValue;
    }
}
