/*
 * Runs an optional callback, then dismisses the given LtrDialog, with the tapped view blocked from
 * clicks for 600 ms.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class ActionDismissClickListener implements View.OnClickListener {

    public final View targetView;

    /**
     * May be null, in which case a tap only dismisses the dialog.
     */
    public final Function0 callback;

    public final LtrDialog instance;

    public ActionDismissClickListener(TextView textView, Function0 action, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.callback = action;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Function0 action = callback;
        // The callback runs before dismiss(), so it still sees the dialog open; the dismissal
        // happens whether or not a callback was given.
        if (action != null) {
            action.invoke();
        }
        instance.dismiss();
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
