// Stand-in for the FaceUnity beauty SDK's logger, which no registry serves; the app reaches it
// under the repackaged name cSk.u. Written from the app's calls: Y logs at info level, T at warning
// level, both through android.util.Log.
package cSk;

import android.util.Log;

public final class u {
    private u() {
    }

    public static void Y(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void T(String tag, String msg) {
        Log.w(tag, msg);
    }
}
