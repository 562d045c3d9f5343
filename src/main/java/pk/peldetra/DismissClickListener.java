/*
 * Dismisses the given LtrDialog on tap and blocks the tapped view for 600 ms.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final View targetView;

    public final LtrDialog instance;

    public DismissClickListener(TextView textView, LtrDialog ltrDialog) {
        this.targetView = textView;
        this.instance = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        instance.dismiss();
        // Queued after dismiss(), so the view stays unclickable for the full 600 ms while the
        // dialog closes.
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
