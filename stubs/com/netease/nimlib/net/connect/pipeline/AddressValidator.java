// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.pipeline.AddressValidator of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

public class AddressValidator {
    private static AddressValidator instance;

    public static com.netease.nimlib.net.connect.pipeline.AddressValidator getInstance() {
        if (instance == null) {
            instance = new AddressValidator();
        }
        return instance;
    }

    public boolean isHostName(String host) {
        return false;
    }

    public boolean isIpv4(String host) {
        return false;
    }

    public boolean isIpv6(String host) {
        return false;
    }
}
