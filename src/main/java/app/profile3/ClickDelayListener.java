/*
 * Click listener that runs an action once per burst of taps: it makes the view unclickable,
 * invokes the action, then posts ClickRearmTask so the view becomes clickable again 600 ms later.
 */
package app.profile3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class ClickDelayListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public ClickDelayListener(ConstraintLayout constraintLayout, Function0 function0) { this.view = constraintLayout; this.action = function0; }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        this.action.invoke();
        // Re-enable the view after 600 ms so repeated taps are ignored.
        this.view.postDelayed(new app.profile3.ClickRearmTask(this.view), 600L);
    }
}
