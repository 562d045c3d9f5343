/*
 * Click handler that calls the fragment's loadMoreIfNeeded and debounces the stored text view by
 * making it unclickable.
 */
package app.bravitra;

import android.view.View;
import android.widget.TextView;

public final class MatchActionClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallFragment fragment;

    public MatchActionClickListener(TextView textView, MatchWallFragment matchWallFragment) {
        this.view = textView;
        this.fragment = matchWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        this.fragment.loadMoreIfNeeded();
        // ActionClickReenabler restores clickability after 600 ms. Taps that arrive inside that
        // window are ignored.
        view2.postDelayed(new ActionClickReenabler(view2), 600L);
    }
}
