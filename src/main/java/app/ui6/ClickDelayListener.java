/*
 * A tap on the stored text view opens the withdraw detail web page through the CallNavigator from
 * ServiceLocator. The view is then disabled for 600 ms, so taps inside that window do nothing.
 */
package app.ui6;

import com.jalsazo.lib.ralratia.ServiceLocator;
import app.earn.withdraw.WithdrawDetailFragment;
import app.liveroom.audit.CallNavigator;

import android.view.View;
import android.widget.TextView;

public final class ClickDelayListener implements View.OnClickListener {
    public final WithdrawDetailFragment owner;
    public final View view;

    public ClickDelayListener(TextView textView, WithdrawDetailFragment fragment) {
        view = textView;
        owner = fragment;
    }

    @Override
    public void onClick(View clickedView) {
        View view = this.view;
        // Disables the stored view, not the clicked one, before navigating. A second tap that
        // arrives during navigation cannot open the page again.
        view.setClickable(false);
        CallNavigator callNavigator = ServiceLocator.get(CallNavigator.class);
        String detailUrl = WithdrawDetailFragment.detailUrl;
        callNavigator.openWebPage(owner, detailUrl);
        // Re-enable after a short delay to ignore repeated taps
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view.setClickable(true);
            }
        }, 600L);
    }
}
