// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.business.session.module.Container of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.module;

import android.content.Context;

public class Container {
    public Object account;
    public Context activity;
    public Object proxy;
    public Object sessionType;
}
