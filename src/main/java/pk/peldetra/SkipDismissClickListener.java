/*
 * Runs an optional callback, then dismisses the given LtrDialog, keeping the tapped view
 * unclickable for 600 ms; the logic matches ActionDismissClickListener.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class SkipDismissClickListener implements View.OnClickListener {

    public final View targetView;

    /**
     * Optional action; null means the tap only dismisses the dialog.
     */
    public final Function0 callback;

    public final LtrDialog instance;

    public SkipDismissClickListener(TextView textView, Function0 pkStartAction, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.callback = pkStartAction;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Function0 action = callback;
        // The dialog is dismissed whether or not a callback was supplied, and always after it has
        // run.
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
