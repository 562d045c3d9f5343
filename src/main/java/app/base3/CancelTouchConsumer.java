/*
 * Touch listener that swallows ACTION_OUTSIDE events and otherwise forwards the event to the
 * view's own onTouchEvent.
 */
package app.base3;

import android.view.MotionEvent;
import android.view.View;

public final class CancelTouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Touches outside the view are consumed
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        // A null view reports the event as unhandled.
        return v != null ? v.onTouchEvent(motionEvent) : false;
    }
}
