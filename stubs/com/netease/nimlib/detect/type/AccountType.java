// draft: generated from the call sites
// Stand-in for com.netease.nimlib.detect.type.AccountType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.detect.type;

public class AccountType {

    public Object getValue() {
        return null;
    }
}
