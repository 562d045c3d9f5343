// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.d.m.ClientStatusRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.UserSetting;

public class ClientStatusRequest {

    public ClientStatusRequest(NoDisturbConfigImpl noDisturbConfig) {
    }

    public UserSetting getSession() {
        return null;
    }
}
