/*
 * Minimizes PkMatchingDialog: an analytics event is logged and the dialog is dismissed. No API is
 * called and the view model is not touched, so matching is left as it is.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;

public final class MinimizeClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkMatchingDialog fragment;

    public MinimizeClickListener(TextView textView, PkMatchingDialog pkMatchingDialog) {
        this.targetView = textView;
        this.fragment = pkMatchingDialog;
    }

    @Override
    public final void onClick(View view) {
        View textView = targetView;
        textView.setClickable(false);

        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("tch_pkma".substring(6, 8) + "tch_pkma".substring(0, 6));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_minimizecl".substring(12, 14) + "ick_minimizecl".substring(0, 12));
        // Logged before dismiss(), so the event goes out while the dialog is still alive.
        EventLogger.sendDefault(event, false, 3);
        fragment.dismiss();
        // The re-enable fires 600 ms later even though the dialog is already dismissed by then.
        textView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                textView.setClickable(true);
            }
        }, 600L);

    }
}
