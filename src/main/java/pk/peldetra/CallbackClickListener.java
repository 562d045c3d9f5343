/*
 * Runs an optional callback on tap and keeps the tapped view unclickable for 600 ms afterwards;
 * nothing is dismissed here.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

    public final View targetView;

    public final Function0 callback;

    public CallbackClickListener(TextView textView, Function0 callbackAction) {
        this.targetView = textView;
        this.callback = callbackAction;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Function0 action = callback;
        // With a null callback the tap does nothing except block the view for the 600 ms window.
        if (action != null) {
            action.invoke();
        }
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
