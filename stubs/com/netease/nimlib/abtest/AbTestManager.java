// draft: generated from the call sites
// Stand-in for com.netease.nimlib.abtest.AbTestManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest;

import android.os.Parcelable;

public class AbTestManager {

    /** The AB-test config from the other process; the caller's type (the SDK's AbTestConfig) is taken as is. */
    public static <T extends Parcelable> T loadConfig() {
        return null;
    }
}
