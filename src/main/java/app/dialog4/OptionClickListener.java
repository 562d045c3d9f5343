/*
 * Passes a fixed string to the callback when the text view is tapped, then keeps that view
 * unclickable for 600 ms so that quick repeat taps are ignored.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;

    public OptionClickListener(TextView textView, Function1 function1) {
        this.view = textView;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        this.callback.invoke("legramte".substring(6, 8).concat("legramte".substring(0, 6)));
        // The delay is posted on the view itself, so the re-enable runs on that view's UI thread.
        view2.postDelayed(new OptionReenableTask(view2), 600L);
    }
}
