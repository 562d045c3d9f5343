// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the NOS upload policy saved in memory, and when it expires.
package com.netease.nimlib.biz;

public class LinkAddressManager {
    private static String nosPolicy;
    private static long nosPolicyExpireTime;


    public static synchronized String getNosPolicy() {
        return nosPolicy;
    }

    /** 0 until a policy's time to live is set: an unset policy counts as expired. */
    public static synchronized long getNosPolicyExpireTime() {
        return nosPolicyExpireTime;
    }

    public static com.netease.nimlib.antispam.SpamRecord getSpamRecord() {
        return null;
    }

    public static synchronized void saveNosPolicy(String policyJson) {
        nosPolicy = policyJson;
    }

    /** The policy expires ttlMillis from now. */
    public static synchronized void setNosPolicyTtl(long ttlMillis) {
        nosPolicyExpireTime = System.currentTimeMillis() + ttlMillis;
    }
}
