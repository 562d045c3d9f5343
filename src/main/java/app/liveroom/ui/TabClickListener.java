/*
 * Debounces taps on the tab view: each click disables the view, calls animateShow on the rank tabs
 * fragment, and posts TabClickReenable to make the view clickable again after 600 ms.
 */
package app.liveroom.ui;

import android.view.View;

/**
 * Click listener that calls animateShow on the rank tabs fragment.
 */
public final class TabClickListener implements View.OnClickListener {
    public final View view;
    public final RankTabsFragment tabHost;

    public TabClickListener(View view, RankTabsFragment tabHost) {
        this.view = view;
        this.tabHost = tabHost;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        tabHost.animateShow();
        view.postDelayed(new TabClickReenable(view), 600L);
    }
}
