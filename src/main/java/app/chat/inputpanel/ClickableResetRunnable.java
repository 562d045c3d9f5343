/*
 * Runnable that makes a view clickable again, posted with a delay by ReplyClickListener after it
 * disables clicks.
 */
package app.chat.inputpanel;

import android.view.View;

public final class ClickableResetRunnable implements Runnable {
    public final View view;

    public ClickableResetRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
