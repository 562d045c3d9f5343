// Stand-in for com.netease.nimlib.push.net.codec.CodecMonitor of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.codec;

public class CodecMonitor {
    private static CodecMonitor instance;

    public static com.netease.nimlib.push.net.codec.CodecMonitor getInstance() {
        if (instance == null) {
            instance = new CodecMonitor();
        }
        return instance;
    }

    public void onDecodeError() {
    }
}
