// Stand-in for com.netease.nimlib.biz.response.setting.UserSettingSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.setting;

import com.netease.nimlib.biz.UserSetting;

public class UserSettingSyncResponse extends com.netease.nimlib.biz.e.BizPacket {

    public UserSetting getSetting() {
        return null;
    }

    public Object getTimeTag() {
        return null;
    }
}
