/*
 * Forwards a tap to MatchWallAdapter.onItemClick. The view is disabled first, so further taps are
 * ignored until ThrottleResetTask re-enables it 600 ms later.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallAdapter listener;

    public ThrottledClickListener(ImageView imageView, MatchWallAdapter matchWallAdapter) {
        this.view = imageView;
        this.listener = matchWallAdapter;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        this.listener.onItemClick();
        view3.postDelayed(new ThrottleResetTask(view3), 600L);
    }
}
