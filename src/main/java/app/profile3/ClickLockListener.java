/*
 * Click listener that turns off clickability on the view given to its constructor, runs the
 * callback, and then posts a ClickUnlocker that restores clickability 600 ms later. The view is
 * locked before the callback runs.
 */
package app.profile3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLockListener implements View.OnClickListener {
    public final View view;
    public final Function0<Unit> callback;

    public ClickLockListener(ConstraintLayout view, Function0<Unit> action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View it) {
        // The stored view is locked and unlocked, not the view passed to onClick.
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        // Blocks repeated clicks until the delay has passed.
        view.postDelayed(new ClickUnlocker(view), 600L);
    }
}
