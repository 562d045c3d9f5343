/*
 * Runnable that stores a target and an integer kind, then casts the target to the type that kind
 * expects when run. Kind 0 runs a PendingRunnable's wrapped runnable once and then clears it.
 * Kinds 5 and 6 call static methods of library classes with the target. A target of the wrong type
 * for its kind fails with ClassCastException.
 */
package app.widget;

import android.content.Context;


import app.call.ui.LivePreviewController;

import com.netease.nimlib.apm.d;
import com.netease.nimlib.c_2;


public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityRef.PendingRunnable pendingRunnable = (ActivityRef.PendingRunnable) obj;
                Runnable runnable = pendingRunnable.target;
                // The wrapped runnable is cleared only after it returns, so a repeated run does
                // nothing; if it throws, target stays set.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.target = null;
                    return;
                }
                return;
            case 3:
                // This kind has no action and fails with a NullPointerException.
                throw null;
            case 5:
                d.g((d) obj);
                return;
            case 6:
                c_2.T((Context) obj);
                return;
            // Any kind outside 0 to 6 is the LivePreviewController preview restart posted on resume.
            default:
                LivePreviewController livePreviewController = (LivePreviewController) obj;
                String tag = LivePreviewController.TAG;
                livePreviewController.startPreview();
                return;
        }
    }
}
