// draft: generated from the call sites
// Stand-in for com.netease.nimlib.model.type.AccountType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.model.type;

public class AccountType extends com.netease.nimlib.detect.type.AccountType {

    public static com.netease.nimlib.model.type.AccountType fromValue(Object object) {
        return null;
    }
}
