/*
 * Runnable that shows a short toast with the rlf string and then calls LogoutManager.logout with a
 * fixed reason string.
 */
package app.notification2;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.follow5.LogoutManager;

import jalsazo.camvideo.live.R;

public final class LoginFailTask implements Runnable {
    public final int messageId;

    public LoginFailTask() {
        this.messageId = R.string.rlf;
    }

    public final void run() {
        ToastUtil.showShort(ResourceUtils.getString3(this.messageId));
        LogoutManager.logout("ni".concat("m_login_fail"), null);
    }
}
