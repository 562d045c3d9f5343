// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.f.FallbackResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.f;

public class FallbackResponse {

    public String getResponseCode() {
        return null;
    }

    public boolean isStatusOk() {
        return false;
    }
}
