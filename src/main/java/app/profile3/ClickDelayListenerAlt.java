/*
 * Click listener with the same behaviour as ClickDelayListener: it disables the view, invokes the
 * stored action and posts AltClickRearmTask to restore clickability after 600 ms.
 */
package app.profile3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class ClickDelayListenerAlt implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public ClickDelayListenerAlt(ConstraintLayout constraintLayout, Function0 function0) { this.view = constraintLayout; this.action = function0; }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        this.action.invoke();
        // Re-enable the view after 600 ms so repeated taps are ignored.
        this.view.postDelayed(new app.profile3.AltClickRearmTask(this.view), 600L);
    }
}
