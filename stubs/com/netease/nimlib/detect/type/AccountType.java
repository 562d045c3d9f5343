// Stand-in for com.netease.nimlib.detect.type.AccountType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// A detect record's account type: the number it is sent and read under.
package com.netease.nimlib.detect.type;

public class AccountType {
    private final int value;

    protected AccountType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
