/*
 * Invokes an optional callback on tap and keeps the tapped view unclickable for 600 ms; the logic
 * is the same as CallbackClickListener.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class InvokeCallbackClickListener implements View.OnClickListener {

    public final View targetView;

    public final Function0 callback;

    public InvokeCallbackClickListener(TextView textView, Function0 pkQueueCloseAction) {
        this.targetView = textView;
        // Whatever action is given is kept as a plain Function0 and only ever invoked, never
        // inspected.
        this.callback = pkQueueCloseAction;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Function0 action = callback;
        // A null callback leaves the tap with no effect beyond the 600 ms block.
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
