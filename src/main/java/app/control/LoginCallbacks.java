/*
 * Base class for login listeners: both result hooks are empty, so subclasses override only the
 * outcome they need.
 */
package app.control;

import com.jalsazo.ext.model.ThirdInfo;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public abstract class LoginCallbacks {
    public void onLoginSuccess(int loginType, boolean isNewUser, boolean needBind, UserInfo data, String errorMsg) {
    }

    public void onLoginFailed(int loginType, boolean isNewUser, int errCode, String errMsg, ThirdInfo data, String errorMsg2) {
    }
}
