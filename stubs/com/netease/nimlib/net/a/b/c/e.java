// Stand-in for com.netease.nimlib.net.a.b.c.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// an upload's file info: the content MD5 (a), the content type (b) and the user metadata headers (c).
package com.netease.nimlib.net.a.b.c;

import java.util.Map;

public class e {
    private String md5;
    private String contentType;
    private Map metadata;

    public String a() {
        return md5;
    }

    public void a(String md5) {
        this.md5 = md5;
    }

    public String b() {
        return contentType;
    }

    public Map c() {
        return metadata;
    }
}
