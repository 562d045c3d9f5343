/*
 * Posted 600 ms after a WebViewDebugToggleClickListener tap to make the layout clickable again.
 */
package app.debug;

import android.view.View;

public final class WebViewDebugReenableRunnable implements Runnable {
    public final View view;

    public WebViewDebugReenableRunnable(View view2) {
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
