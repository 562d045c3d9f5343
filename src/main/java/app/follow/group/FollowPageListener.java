/*
 * Reports follow-page switches while the fragment is resumed. It looks up the selected page's
 * title resource id and reports a click on the follow tab, with the position FOLLOW_GIRL when the
 * id is R.string.s80 and FOLLOW_ROOM otherwise.
 */
package app.follow.group;

import androidx.viewpager2.widget.ViewPager2;

import analytics.PageTab;
import analytics.WallType;
import analytics.ClickTracker;
import message.ListJoiner;
import jalsazo.camvideo.live.R;

public final class FollowPageListener extends ViewPager2.OnPageChangeCallback {
    public final FollowGroupFragment fragment;

    public FollowPageListener(FollowGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        FollowGroupFragment followGroupFragment2 = this.fragment;
        if (followGroupFragment2.isResumed()) {
            // The id is looked up with ListJoiner.getOrNull; a null result skips the report.
            Number number = (Integer) ListJoiner.getOrNull(i, followGroupFragment2.tabTitleResIds);
            if (number != null) {
                String position = (number.intValue() == R.string.s80 ? WallType.FOLLOW_GIRL : WallType.FOLLOW_ROOM).getValue();
                ClickTracker.reportClick(PageTab.FOLLOW_TAB.getValue(), position, position);
            }
        }
    }
}
