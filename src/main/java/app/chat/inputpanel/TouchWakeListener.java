/*
 * Touch listener that, on ACTION_DOWN only, expands the host panel and posts result code 32771 to
 * the event bus.
 */
package app.chat.inputpanel;

import android.view.MotionEvent;
import android.view.View;

import app.model.ResultWrapper;

import app.bus.EventBus;

public final class TouchWakeListener implements View.OnTouchListener {

    public final BaseInputPanel host;

    public TouchWakeListener(BaseInputPanel baseInputPanel) {
        this.host = baseInputPanel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The panel expands once per gesture rather than on every move.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.host.onExtendPanel();
            EventBus.postResult(new ResultWrapper(32771, null));
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
