// Stand-in for com.netease.nim.uikit.business.session.module.Container of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
// What the chat screen hands to its panels: the activity, the peer account, the session type and the screen itself as the proxy.
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    /** The last argument (the chat screen passes false) is read by nothing. */
    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy, boolean unused) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
