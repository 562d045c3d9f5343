// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.c.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.c;

import android.content.SharedPreferences;
import org.json.JSONObject;

public class c_2 {

    public c_2(int httpCode, JSONObject object, Object ex) {
    }

    public int a() {
        return 0;
    }

    public void a(int value) {
    }

    public SharedPreferences b() {
        return null;
    }
}
