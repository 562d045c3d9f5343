/*
 * Passes a fixed string to the callback when the text view is tapped, then blocks further taps on
 * that view for 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ChoiceClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;

    public ChoiceClickListener(TextView textView, Function1 function1) {
        this.view = textView;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // The stored view is disabled, not the clicked view passed in; ChoiceReenableTask restores
        // it.
        view2.setClickable(false);
        this.callback.invoke("atsappwh".substring(6, 8).concat("atsappwh".substring(0, 6)));
        view2.postDelayed(new ChoiceReenableTask(view2), 600L);
    }
}
