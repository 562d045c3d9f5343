package app.ui3;

import app.anchor.income.GoodCaseVideoActivity;

import android.view.View;
import android.widget.ImageView;

/**
 * Closes the host screen on click and ignores further taps for 600 ms.
 */
public final class DebouncedFinishClickListener implements View.OnClickListener {
    public final View view;
    public final GoodCaseVideoActivity host;

    public DebouncedFinishClickListener(ImageView imageView, GoodCaseVideoActivity feedbackActivity) {
        this.view = imageView;
        this.host = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        // Clickability is turned off before finish so a second tap in the same frame cannot finish
        // twice.
        v.setClickable(false);
        host.finish();
        // clicks are turned back on after a short delay so repeated taps are ignored
        v.postDelayed(new ReenableClickRunnable(v), 600L);
    }
}
