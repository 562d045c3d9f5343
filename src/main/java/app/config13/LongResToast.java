/*
 * Runnable that shows a long toast of a string resource through the application context; resource
 * id 0, which names no resource, shows nothing and is never looked up.
 */
package app.config13;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * 文案提示
 */
public final class LongResToast implements Runnable {
    public final int resId;
    public final Context context;

    public LongResToast(int resId, Application application) {
        this.resId = resId;
        this.context = application;
    }

    @Override
    public void run() {
        if (0 != resId) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG)
                    .show();
        }
    }
}
