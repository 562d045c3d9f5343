// draft: generated from the call sites
// Stand-in for com.netease.nimlib.fusionstorage.crossplatform.defines.Policy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.fusionstorage.crossplatform.defines;

public class Policy {

    public static com.netease.nimlib.fusionstorage.crossplatform.defines.Policy fromJson(String json, Object value) {
        return null;
    }

    public Object getUploadConfig() {
        return null;
    }
}
