// Stand-in for com.netease.nimlib.mixpush.ManifestException of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush;

import android.content.pm.PackageManager.NameNotFoundException;

public class ManifestException extends RuntimeException {

    public ManifestException(String string) {
        super(string);
    }

    public ManifestException(String string, NameNotFoundException e) {
        super(string, e);
    }
}
