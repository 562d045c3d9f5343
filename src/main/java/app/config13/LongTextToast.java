/*
 * Runnable that shows a long toast of the given text through the application context, skipping
 * text that ToastUtil.isBlank reports as blank.
 */
package app.config13;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * 长时间文案提示
 */
public final class LongTextToast implements Runnable {
    public final String text;
    public final Context context;

    public LongTextToast(String text, Application application) {
        this.text = text;
        this.context = application;
    }

    @Override
    public void run() {
        if (!ToastUtil.isBlank(text)) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).
                    show();
        }
    }
}
