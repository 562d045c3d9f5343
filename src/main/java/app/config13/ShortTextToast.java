/*
 * Runnable that shows a short toast of the given text through the application context, skipping
 * text that ToastUtil.isBlank reports as blank.
 */
package app.config13;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ShortTextToast implements Runnable {
    public final String text;
    public final Context context;
    public ShortTextToast(String text, Application application) {
        this.text = text;
        this.context = application;
    }
    @Override
    public void run() {
        if (!ToastUtil.isBlank(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).
                    show();
        }
    }
}
