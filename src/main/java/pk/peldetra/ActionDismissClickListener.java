package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.function.Action;

/**
 * Generic version of the callback-then-dismiss listener, taking any Action.
 */
public final class ActionDismissClickListener implements View.OnClickListener {

    public final View targetView;

    public final Action callback;

    public final LtrDialog instance;

    public ActionDismissClickListener(TextView textView, Action action, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.callback = action;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Action action = callback;
        if (action != null) {
            // Callback runs first; a null callback still leads to dismissal.
            action.invoke();
        }
        // Dismiss follows the callback in every case.
        instance.dismiss();
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
