package app.ui3;

import app.anchor.income.GoodCaseVideoActivity;

import android.view.View;
import android.widget.TextView;

/**
 * Shows the next case on click and ignores further taps for 600 ms.
 */
public final class ClickOnceTextListener implements View.OnClickListener {
    public final View view;
    public final GoodCaseVideoActivity host;

    public ClickOnceTextListener(TextView textView, GoodCaseVideoActivity feedbackActivity) {
        this.view = textView;
        this.host = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        // Disabled first so rapid taps cannot skip several cases.
        v.setClickable(false);
        host.showNextCase();
        // clicks are turned back on after a short delay so repeated taps are ignored
        v.postDelayed(new ReenableTextClickRunnable(v), 600L);
    }
}
