package common;

import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import app.config13.KeyboardUtils;

import jalsazo.camvideo.live.lib_commons.utils.KeyboardEventListener;

/**
 * Layout listener of a KeyboardEventListener: after each layout pass it checks whether the soft
 * keyboard is shown and tells the owner's callback only when that has changed.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardEventListener owner;
    public boolean lastShown;

    public KeyboardLayoutListener(KeyboardEventListener owner) {
        this.owner = owner;
        // The owner reports the starting state itself, so it is taken as already known here.
        this.lastShown = owner.activity != null && KeyboardUtils.isKeyboardShown(owner.activity);
    }

    @Override
    public final void onGlobalLayout() {
        ComponentActivity activity = owner.activity;
        // A disposed owner has no activity and gets no more calls.
        if (activity == null) {
            return;
        }
        boolean shown = KeyboardUtils.isKeyboardShown(activity);
        if (shown != lastShown) {
            lastShown = shown;
            owner.callback.invoke(shown);
        }
    }
}
