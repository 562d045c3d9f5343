// Stand-in for com.netease.nimlib.user.UserInfoCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import java.util.ArrayList;

public class UserInfoCache {

    public static void addFriend(Object account, Object value) {
    }

    public static void fetch(ArrayList<String> fetchList) {
    }

    public static void removeFriend(Object account) {
    }

    public static void saveUserInfo(Object object) {
    }

    public static void saveUserInfoList(ArrayList<UserInfo> arrayList) {
    }

    public static void saveUserRecord(Object body) {
    }

    public static void updateFriend(Object account, Object value) {
    }

    public static void updateUserInfo(Object info) {
    }
}
