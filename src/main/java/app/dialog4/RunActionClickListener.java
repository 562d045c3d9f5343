/*
 * Runs the given action when the text view is tapped and keeps the view unclickable for 600 ms
 * afterwards, so that repeated taps are ignored.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class RunActionClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public RunActionClickListener(TextView textView, Function0 function0) {
        this.view = textView;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        this.action.invoke();
        view2.postDelayed(new RunActionReenableTask(view2), 600L);
    }
}
