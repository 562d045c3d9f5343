// Stand-in for com.netease.nimlib.sdk.uinfo.UserInfoProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The app's source of user names and avatars for the SDK (an interface, as in the SDK). */
public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    default Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String fromAccount) {
        return null;
    }

    default String getDisplayNameForMessageNotifier(String fromAccount, String sessionId, SessionTypeEnum sessionType) {
        return null;
    }

    default String getDisplayTitleForMessageNotifier(IMMessage message) {
        return null;
    }
}
