package app.payment.handlers;

import android.view.View;

/**
 * Click listener that consumes clicks without further action.
 */
public class ActionClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * The mode is stored, but clicks do nothing in any mode.
     */
    public ActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
    }
}
