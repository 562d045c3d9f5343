/*
 * Opens GoodCaseVideoActivity through its launcher, passing a string argument assembled from two
 * substrings of a literal. It blocks repeated taps on the text view for 600 ms, and
 * ReenableClickRunnable restores them.
 */
package app.profile3;

import app.anchor.income.GoodCaseVideoActivity;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.UserInfoBaseBinding;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoBaseBinding holder;

    public DebouncedClickListener(TextView textView, UserInfoBaseBinding binding) {
        this.view = textView;
        this.holder = binding;
    }

    @Override
    public final void onClick(View view2) {
        this.view.setClickable(false);
        // The context comes from the binding's root view, not from the clicked view.
        GoodCaseVideoActivity.GoodCaseVideoLauncher.start(holder.getRoot().getContext(), "DEOVI".substring(3, 5).concat("DEOVI".substring(0, 3)));
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600L);
    }
}
