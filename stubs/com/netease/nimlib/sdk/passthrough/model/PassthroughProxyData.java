// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.passthrough.model;

public class PassthroughProxyData {

    public static Object fromProperty(Object property) {
        return null;
    }

    public CharSequence getBody() {
        return null;
    }

    public CharSequence getHeader() {
        return null;
    }

    public Object getMethod() {
        return null;
    }

    public CharSequence getPath() {
        return null;
    }

    public CharSequence getZone() {
        return null;
    }
}
