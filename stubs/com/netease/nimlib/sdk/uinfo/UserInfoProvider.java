// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.uinfo.UserInfoProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class UserInfoProvider {

    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String fromAccount) {
        return null;
    }

    public String getDisplayNameForMessageNotifier(String fromAccount, String sessionId, SessionTypeEnum sessionType) {
        return null;
    }

    public String getDisplayTitleForMessageNotifier(IMMessage message) {
        return null;
    }
}
