// Stand-in for com.netease.nimlib.net.transfer.http.HttpRequester of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transfer.http;

import android.content.Context;
import java.util.Map;

public class HttpRequester {
    private static HttpRequester instance;

    public static com.netease.nimlib.net.transfer.http.HttpRequester getInstance() {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void request(String string, Map<String, String> map, boolean bValue, int value, Object object) {
    }

    public static interface Callback {

        void onResponse(String response, int statusCode, Throwable exception);
    }
}
