// Stand-in for com.netease.nimlib.net.download.core.Request of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;

public class Request {

    public static class Builder {
    }
}
