/*
 * Tab listener that shows a tab's name view while the tab is selected and hides it when the tab is
 * unselected. On selection it also looks up the sub tag at the tab's position, stores its tag enum
 * as the host's countryFilter, and logs a tab click event with tab, page, name and page-tag
 * values. Reselection does nothing.
 */
package app.photowall2;

import android.view.View;
import android.widget.TextView;

import analytics.PageTab;
import analytics.WallType;
import app.analytics4.EventLogger;
import app.text.StringDecoder;
import app.kv.ViewUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag;
import kotlin.collections.CollectionsKt;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ImageWallFragment host;

    public TabSelectionListener(ImageWallFragment host) {
        this.host = host;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView;
        TextView name_tv;
        // Tabs with no custom view, or no name view inside it, are ignored on both selection and
        // unselection.
        if (tab != null && (customView = tab.getCustomView()) != null) {
            name_tv = (TextView) customView.findViewById(R.id.il8);
        } else {
            name_tv = null;
        }
        if (name_tv == null) {
            return;
        }
        ViewUtils.setVisibleOrGone(name_tv, true);
        ImageWallFragment host = this.host;
        List<HotAndLiveSubTag> subTagList = host.subTagList;
        // getOrNull returns null for positions outside subTagList, for example the single fallback
        // page shown when the list is empty, and then the filter and the event are skipped.
        HotAndLiveSubTag subTag = CollectionsKt.getOrNull(subTagList, tab.getPosition());
        if (subTag != null) {
            String enum_tag = subTag.getTagEnum();
            // A null tag enum becomes an empty string, so countryFilter is not null after a
            // selection handled here.
            host.countryFilter = enum_tag == null ? "" : enum_tag;
            String rtab_name = PageTab.PHOTO_TAB.getValue();
            WallType pageName = WallType.PHOTO_WALL;
            String page_name = pageName.getValue();
            String name = subTag.getName();
            String tab_name = name != null ? name : "";
            // The page tag joins the page name and the sub tag name with a dash; a null name shows
            // up here as the text null, while tab_name uses an empty string instead.
            String page_tag = pageName.getValue() + "-" + subTag.getName();
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("b_clickta"));
            EventLogger.putPair("rst_tabfi", eventLogger, rtab_name, "cond_tabse", page_name);
            EventLogger.putPair("ird_tabth", eventLogger, tab_name, "lect_tabse", page_tag);
            EventLogger.sendDefault(eventLogger, false, 3);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        TextView name_tv;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            name_tv = (TextView) customView.findViewById(R.id.il8);
        } else {
            name_tv = null;
        }
        if (name_tv == null) {
            return;
        }
        ViewUtils.setVisibleOrGone(name_tv, false);
    }
}
