// Stand-in for com.netease.nimlib.SdkCore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

public class SdkCore {

    public static CharSequence getAccount() {
        return SdkContext.getAccount();
    }

    /** The SDK options, the same object as SdkContext.getOptions(). */
    public static com.netease.nimlib.sdk.SDKOptions getOptions() {
        return SdkContext.getOptions();
    }
}
