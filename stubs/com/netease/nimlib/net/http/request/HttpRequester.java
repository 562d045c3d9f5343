// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.http.request.HttpRequester of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.http.request;

import android.content.Context;
import java.util.Map;

public class HttpRequester {
    private static HttpRequester instance;

    public static com.netease.nimlib.net.http.request.HttpRequester getInstance() {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public static Object request(String urlStr, Object object, Object timeOut, Object object3) {
        return null;
    }

    public void request(String tokenUrl, Map<String, String> headers, String body, boolean ip, com.netease.nimlib.net.http.request.HttpRequester.ResponseCallback responseCallback) {
    }

    public static class Response<T> {
        public String content;
        public String date;
        public boolean detail;
        public int statusCode;
    }

    public static interface ResponseCallback {

        void onResponse(String result, int code, Throwable e);
    }
}
