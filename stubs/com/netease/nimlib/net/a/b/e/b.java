// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.e.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.e;

import android.content.Context;
import com.netease.nimlib.net.a.b.c.c_2;
import java.io.File;

public class b {

    /** The log tag for a class: its simple name. */
    public static String a(Class<?> cValue) {
        return cValue.getSimpleName();
    }

    public static Object a(c_2 offsetResult, String string) {
        return null;
    }

    public static a a(Context context, File file, String objectName) {
        return null;
    }
}
