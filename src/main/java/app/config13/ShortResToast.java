/*
 * Runnable that shows a short toast of a string resource through the application context; id 0,
 * which names no resource, shows nothing and is never looked up.
 */
package app.config13;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * int resId 短时间text 提示
 */
public final class ShortResToast implements Runnable {
    public final int resId;
    public final Context context;

    public ShortResToast(int resId, Application application) {
        this.resId = resId;
        this.context = application;
    }

    @Override
    public void run() {
        int id = this.resId;
        if (0 != id) {
            String tmp = context.getString(id);
            Toast.makeText(context, tmp, Toast.LENGTH_SHORT).show();
        }
    }
}
