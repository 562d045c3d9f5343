// Stand-in for com.netease.nimlib.net.a.b.c.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the result of one upload HTTP call: its status code (a), the JSON body the server answered (b) and the failure, if any.
package com.netease.nimlib.net.a.b.c;

import org.json.JSONObject;

public class c_2 {

    private int httpCode;
    private final JSONObject body;
    private final Object exception;

    public c_2(int httpCode, JSONObject object, Object ex) {
        this.httpCode = httpCode;
        this.body = object;
        this.exception = ex;
    }

    public int a() {
        return httpCode;
    }

    public void a(int value) {
        this.httpCode = value;
    }

    public JSONObject b() {
        return body;
    }
}
