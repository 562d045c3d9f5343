// Stand-in for com.netease.nimlib.net.http.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.http;

public class b {

    public static interface a {

        void onResponse(String str, int i, Throwable th);

        Object transform(Object obj);

        double scaleValue(double v);

        void onLoadMoreRequested();
    }
}
