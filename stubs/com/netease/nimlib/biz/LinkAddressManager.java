// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class LinkAddressManager {

    public static String getNosPolicy() {
        return null;
    }

    public static Object getNosPolicyExpireTime() {
        return null;
    }

    public static com.netease.nimlib.antispam.SpamRecord getSpamRecord() {
        return null;
    }

    public static void saveNosPolicy(String policyJson) {
    }

    public static void setNosPolicyTtl(long longValue) {
    }
}
