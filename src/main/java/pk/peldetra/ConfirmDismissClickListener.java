/*
 * Runs the supplied ObservePkAnchorLambda and then dismisses the given LtrDialog, keeping the
 * tapped view unclickable for 600 ms.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.veldavex.ObservePkAnchorLambda;
import kotlin.jvm.functions.Function0;

public final class ConfirmDismissClickListener implements View.OnClickListener {

    public final View targetView;

    public final Function0 callback;

    public final LtrDialog instance;

    /**
     * The lambda is stored as a plain Function0, so onClick relies only on invoke().
     */
    public ConfirmDismissClickListener(TextView textView, ObservePkAnchorLambda observePkAnchorLambda, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.callback = observePkAnchorLambda;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        Function0 action = callback;
        // A null lambda is tolerated; the dialog is dismissed either way, always after the
        // callback.
        if (action != null) {
            action.invoke();
        }
        // Dismissing after invoke() means the callback runs while the dialog is still showing.
        instance.dismiss();
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
