/*
 * Dismisses the given LtrDialog on tap and nothing else, keeping the tapped view unclickable for
 * 600 ms.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class CancelDismissClickListener implements View.OnClickListener {

    public final View targetView;

    public final LtrDialog instance;

    public CancelDismissClickListener(TextView textView, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        // Dismissal is synchronous inside the click; the re-enable is queued only after it.
        instance.dismiss();
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
