// Stand-in for com.netease.nimlib.sdk.uinfo.model.UserInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getAvatar();

    String getName();
}
