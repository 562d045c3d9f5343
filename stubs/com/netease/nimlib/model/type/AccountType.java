// Stand-in for com.netease.nimlib.model.type.AccountType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.model.type;

public class AccountType extends com.netease.nimlib.detect.type.AccountType {

    private AccountType(int value) {
        super(value);
    }

    // The type a detect record names by its number; getValue gives the number back.
    public static com.netease.nimlib.model.type.AccountType fromValue(int value) {
        return new AccountType(value);
    }
}
