/*
 * Handles page selection for the owner's tab pager. It stores the new index on the owner, forwards
 * it to onTabSelected only once initialTabApplied is set, and calls reportTabShow on every
 * selection. While the fragment is resumed, it also reports a click whose position is the party
 * wall when the page's tab id is R.string.s43, and the live wall otherwise.
 */
package app.dalvolia;

import androidx.viewpager2.widget.ViewPager2;

import analytics.PageTab;
import analytics.WallType;
import analytics.ClickTracker;
import message.ListJoiner;
import jalsazo.camvideo.live.R;

public final class LiveTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final LiveTabFragment owner;

    public LiveTabPageListener(LiveTabFragment liveTabFragment) {
        this.owner = liveTabFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        LiveTabFragment liveTabFragment = this.owner;
        liveTabFragment.currentIndex = i;
        if (liveTabFragment.initialTabApplied) {
            liveTabFragment.onTabSelected(i);
        }
        liveTabFragment.reportTabShow();
        if (liveTabFragment.isResumed()) {
            // The tab id is looked up with ListJoiner.getOrNull; a null result skips the click
            // report.
            Number number = (Integer) ListJoiner.getOrNull(i, liveTabFragment.tabIds);
            if (number != null) {
                String position = (number.intValue() == R.string.s43 ? WallType.PARTY_WALL : WallType.LIVE_WALL).getValue();
                ClickTracker.reportClick(PageTab.ANCHOR_LIVE_TAB.getValue(), position, position);
            }
        }
    }
}
