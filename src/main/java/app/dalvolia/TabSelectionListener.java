/*
 * Reacts to tab changes in RtyWallFragment's TabLayout by restyling the tab's custom view and,
 * outside follow mode, logging analytics. In follow mode a tab's label text is bolded when
 * selected and unbolded when unselected; otherwise its icon is shown at full opacity when selected
 * and at 0.4 when unselected. Outside follow mode each selection also sends two EventLogger events
 * built from the host's subTabs entry at the tab's position. Reselecting a tab does nothing.
 */
package app.dalvolia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.analytics4.EventLogger;
import message.ListJoiner;
import app.draw.AppUtils;
import app.widget.TextStyleKt;
import app.text.StringDecoder;
import analytics.WallType;
import analytics.PageTab;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab;
import jalsazo.camvideo.live.lib_commons.model.TransParams;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final RtyWallFragment host;


    public TabSelectionListener(RtyWallFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (this.host.followPage) {
            View customView = tab != null ? tab.getCustomView() : null;
            TextView tvLabel = customView != null ? (TextView) customView.findViewById(R.id.il8) : null;
            // A tab without a custom view, or without the il8 text view, is left unchanged.
            if (tvLabel == null) {
                return;
            }
            TextStyleKt.setBold(tvLabel, false);
            return;
        }
        View customView = tab != null ? tab.getCustomView() : null;
        ImageView ivIcon = customView != null ? (ImageView) customView.findViewById(R.id.h5l) : null;
        if (ivIcon != null) {
            ivIcon.setAlpha(0.4f);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab p0) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (this.host.followPage) {
            View customView = tab != null ? tab.getCustomView() : null;
            TextView tvLabel = customView != null ? (TextView) customView.findViewById(R.id.il8) : null;
            TextStyleKt.setBold(tvLabel, true);
            // In follow mode, selection only restyles the label and sends no analytics.
            return;
        }
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        ImageView ivIcon = customView != null ? (ImageView) customView.findViewById(R.id.h5l) : null;
        if (ivIcon != null) {
            ivIcon.setAlpha(1.0f);
        }

        int position = tab.getPosition();
        // The first event carries the click action and the selected sub-tab's tag. The tag becomes
        // StringDecoder.decode("") whenever the list, the entry, its params or the tag itself is
        // null.
        String action = StringDecoder.decode("ickcl");
        List<LiveThemeSubTab> list2 = this.host.subTabs;
        String tag = null;
        if (list2 != null) {
            LiveThemeSubTab tabInfo = ListJoiner.get(position, list2);
            if (tabInfo != null) {
                TransParams params = tabInfo.getTransParams();
                if (params != null) {
                    tag = params.getTag();
                }
            }
        }
        if (tag == null) {
            tag = StringDecoder.decode("");
        }
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("plore_tabex"));
        EventLogger.addParams("ent_actionev", eventLogger, action, "b_typeta", tag);
        EventLogger.sendDefault(eventLogger, false, 3);

        List<LiveThemeSubTab> list3 = this.host.subTabs;
        if (list3 != null) {
            // The second event is sent only when an entry exists at this position, and a missing
            // tag name falls back the same way as the tag above.
            LiveThemeSubTab liveThemeSubTab = ListJoiner.get(tab.getPosition(), list3);
            if (liveThemeSubTab != null) {
                TransParams transParams = liveThemeSubTab.getTransParams();
                String tagName = transParams != null ? transParams.getTagName() : null;
                if (tagName == null) {
                    tagName = StringDecoder.decode("");
                }
                // The first-tab value comes from a cascade of conditions. For example, when
                // isAllowedInterviewee is false and followGroup is true the result is PHOTO_TAB's
                // value, and with both false it is PARTY_TAB's value.
                String firstTab = (this.host.followPage && this.host.followGroup) ? PageTab.FOLLOW_TAB.getValue() : AppUtils.isAllowedInterviewee() ? PageTab.ANCHOR_LIVE_TAB.getValue() : this.host.followGroup ? PageTab.PHOTO_TAB.getValue() : PageTab.PARTY_TAB.getValue();
                WallType pageType = WallType.PARTY_WALL;
                String secondTab = pageType.getValue();
                // The selected-tab value joins the PARTY_WALL value and the tag name with a
                // hyphen, so a tag name T gives the wall value, then a hyphen, then T.
                String selectedTab = pageType.getValue() + "-" + tagName;
                EventLogger _eventLogger = new EventLogger(StringDecoder.decode("b_clickta"));
                EventLogger.addParams("rst_tabfi", _eventLogger, firstTab, "cond_tabse", secondTab);
                EventLogger.addParams("ird_tabth", _eventLogger, tagName, "lect_tabse", selectedTab);
                EventLogger.sendDefault(_eventLogger, false, 3);
            }
        }
    }


}
