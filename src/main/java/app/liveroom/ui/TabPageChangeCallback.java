/*
 * On each page selection, posts event 8208 with the page index, then restyles the RankTabsFragment
 * header through its binding. The restyling covers the back button icon, logo, tab strip
 * background, tab text colours and title colour. Page 0 gets one set of resources and every other
 * page gets a second set, so the header has exactly two looks however many pages exist.
 */
package app.liveroom.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.config13.ResourceUtils;
import app.live.model.NotificationCmdMessage;
import app.bus.EventBus;

/**
 * OnPageChangeCallback for the rank tabs; posts the selected page and switches
 * the header icons, tab background and text colours between the first tab and the others.
 */
public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RankTabsFragment owner;

    public TabPageChangeCallback(RankTabsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        EventBus eventBus = EventBus.instance;
        // Subscribers receive the newly selected index boxed as an Integer payload.
        EventBus.post(new NotificationCmdMessage(8208, Integer.valueOf(position)));

        RankTabsFragment owner = this.owner;
        int zeroIndex;
        if (position == 0) {
            zeroIndex = RankTabsFragment.ZERO_INDEX;
            owner.getBinding().backButton.setImageResource(jalsazo.camvideo.live.R.mipmap.lo7);
        } else if (position == 1) {
            zeroIndex = RankTabsFragment.ZERO_INDEX;
            owner.getBinding().backButton.setImageResource(jalsazo.camvideo.live.R.mipmap.lo8);
        }

        // For example, position 0 uses lo7, lv0 and gs5, while position 1 or 2 uses lo8, l09 and
        // gs6.
        boolean isFirstTab = (position == 0);
        zeroIndex = RankTabsFragment.ZERO_INDEX;
        if (isFirstTab) {
            owner.getBinding().backButton.setImageResource(jalsazo.camvideo.live.R.mipmap.lo7);
            owner.getBinding().logoView.setImageResource(jalsazo.camvideo.live.R.mipmap.lv0);
            owner.getBinding().tabLayout.setBackgroundResource(jalsazo.camvideo.live.R.drawable.gs5);
            // Colours are resolved from their resource ids through ResourceUtils.getAttrValue on
            // each selection.
            int activeColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.cjk);
            int inactiveColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.cjl);
            owner.getBinding().tabLayout.setTabTextColors(activeColor, inactiveColor);
            int headerColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.cjf);
            owner.getBinding().titleText.setTextColor(headerColor);
        } else {
            owner.getBinding().backButton.setImageResource(jalsazo.camvideo.live.R.mipmap.lo8);
            owner.getBinding().logoView.setImageResource(jalsazo.camvideo.live.R.mipmap.l09);
            owner.getBinding().tabLayout.setBackgroundResource(jalsazo.camvideo.live.R.drawable.gs6);
            int activeColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.csf);
            int inactiveColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.cse);
            owner.getBinding().tabLayout.setTabTextColors(activeColor, inactiveColor);
            // The title reuses cse, the same colour passed second to setTabTextColors on these
            // pages.
            int headerColor = ResourceUtils.getAttrValue(jalsazo.camvideo.live.R.color.cse);
            owner.getBinding().titleText.setTextColor(headerColor);
        }
    }
}
