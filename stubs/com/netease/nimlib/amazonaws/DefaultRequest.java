// Stand-in for com.netease.nimlib.amazonaws.DefaultRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpMethodName;

public class DefaultRequest {

    public void setHttpMethod(HttpMethodName method) {
    }

    private String resourcePath;

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }
}
