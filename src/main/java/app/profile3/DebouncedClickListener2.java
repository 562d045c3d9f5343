/*
 * Click listener that turns off clickability on the view given to its constructor, runs the
 * callback, and then posts a ClickReenabler that restores clickability 600 ms later. The lock
 * applies to that stored view rather than to the view passed to onClick.
 */
package app.profile3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener2 implements View.OnClickListener {
    public final View view;
    public final Function0<Unit> callback;

    public DebouncedClickListener2(ConstraintLayout view, Function0<Unit> action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        // Blocks repeated clicks until the delay has passed.
        view.postDelayed(new ClickReenabler(view), 600L);
    }
}
