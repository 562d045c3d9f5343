// Stand-in for com.netease.nimlib.biz.TokenSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.SharedPreferences;

public class TokenSettings {

    public static void save(String string, SharedPreferences sp) {
    }
}
