/*
 * Supplies ViewPager2 pages for the owner: one DordaRioFragment2 per entry in subTabs, or a single
 * default page when subTabs is empty. Each page gets a tag and mode type from its sub-tab's
 * TransParams.
 */
package app.dalvolia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jalsazo.camvideo.live.lib_commons.model.TransParams;
import strings.StringDecoder;

public final class PageFragmentAdapter extends FragmentStateAdapter {
    public final DordaRioFragment owner;

    public PageFragmentAdapter(DordaRioFragment dordaRioFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.owner = dordaRioFragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        DordaRioFragment2 dordaRioFragment2NewInstance;
        DordaRioFragment pushAnchorFragment = this.owner;
        // The default page is used when there are no sub-tabs or i is past the end, built with a
        // single source string assembled from two substrings.
        if (pushAnchorFragment.subTabs.isEmpty() || pushAnchorFragment.subTabs.size() <= i) {
            String head = "ve_video_pageli".substring(0, 13);
            dordaRioFragment2NewInstance = DordaRioFragment2.Factory.newInstance("ve_video_pageli".substring(13, 15).concat(head));
        } else {
            String pageSource = StringDecoder.decode("ve_video_pageli");
            TransParams transParams = pushAnchorFragment.subTabs.get(i).getTransParams();
            // Missing TransParams or a null tag falls back to StringDecoder.decode of an empty
            // literal, and modeType below falls back the same way.
            String tag = transParams != null ? transParams.getTag() : null;
            if (tag == null) {
                tag = StringDecoder.decode("");
            }
            TransParams transParams2 = pushAnchorFragment.subTabs.get(i).getTransParams();
            String modeType = transParams2 != null ? transParams2.getModeType() : null;
            if (modeType == null) {
                modeType = StringDecoder.decode("");
            }
            dordaRioFragment2NewInstance = DordaRioFragment2.Factory.newInstance(pageSource, "", "", tag, modeType);
        }
        return dordaRioFragment2NewInstance;
    }

    @Override
    public final int getItemCount() {
        DordaRioFragment pushAnchorFragment = this.owner;
        // The count is never below 1, matching createFragment's default page at position 0 when
        // subTabs is empty.
        if (!pushAnchorFragment.subTabs.isEmpty()) {
            return pushAnchorFragment.subTabs.size();
        }
        return 1;
    }
}
