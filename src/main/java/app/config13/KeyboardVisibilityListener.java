package app.config13;

import android.view.ViewTreeObserver;

import app.widget.ActivityRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardVisible;
    public final  KeyboardVisibilityObserver host;

    public KeyboardVisibilityListener(KeyboardVisibilityObserver host) {

        this.host = host;
        ActivityRef struct = host.activity;
        // The starting state is taken at construction, so the first layout pass does not report a
        // change.
        boolean a = struct != null ? KeyboardUtils.isKeyboardShown(struct) : false;
        keyboardVisible = a;
    }

    @Override
    public void onGlobalLayout(){
        Function1<Boolean, Unit> callback;
        ActivityRef struct2 = host.activity;
        boolean b = struct2 != null ? KeyboardUtils.isKeyboardShown(struct2) : false;
        // The callback fires only when the visibility changes, not on every layout pass.
        if (b == keyboardVisible) {
            return;
        }
        callback = host.callback;
        if (b) {
            callback.invoke(true);
        } else if (!b) {
            callback.invoke(false);
         }
        // keyboardVisible is updated after the callback, so if the callback throws, the same
        // change is reported again.
        keyboardVisible = b;
    }
}
