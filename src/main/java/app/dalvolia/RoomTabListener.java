/*
 * Reacts to PrivateWallFragment's theme tabs. Selecting a tab recolours its title, sets the root
 * background, and logs a click event with the page tab, list position, theme name and a combined
 * label. Unselecting passes the same two views to applySelectedStyle, and reselecting does
 * nothing.
 */
package app.dalvolia;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import analytics.PageTab;
import analytics.WallType;
import app.analytics4.EventLogger;
import app.call.TextResHelper;
import message.ListJoiner;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import strings.StringDecoder;

public final class RoomTabListener implements TabLayout.OnTabSelectedListener {
    public final PrivateWallFragment owner;

    public RoomTabListener(PrivateWallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored entirely, with no styling and no event.
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        // With no custom view, both lookups give null and the styling steps are skipped.
        ConstraintLayout root = customView != null ? (ConstraintLayout) customView.findViewById(R.id.hy9) : null;
        View customView2 = tab.getCustomView();
        TextView title = customView2 != null ? (TextView) customView2.findViewById(R.id.h5i) : null;
        if (title != null) {
            title.setTextColor(TextResHelper.getColor(R.color.c1w));
        }
        if (root != null) {
            root.setBackgroundResource(R.drawable.gu2);
        }
        PrivateWallFragment privateWallFragment = this.owner;
        int i = PrivateWallFragment.DEFAULT_TAB_INDEX;
        // The event is logged only when the theme list is loaded and has an entry at the tab's
        // position; otherwise only the styling is applied.
        List<PrivateRoomThemeInfo> themes = privateWallFragment.getViewModel().themeList.getValue();
        if (themes != null) {
            PrivateRoomThemeInfo info = ListJoiner.getOrNull(tab.getPosition(), themes);
            if (info != null) {
                String str = privateWallFragment.getArgs();
                // Null args become an empty key before tabForKey, and a null PageTab yields an
                // empty page value.
                if (str == null) {
                    str = "";
                }
                PageTab tabPage = PrivateWallFragment.Factory.tabForKey(str);
                String strG = tabPage != null ? tabPage.getValue() : null;
                if (strG == null) {
                    strG = "";
                }
                WallType position = WallType.INTIMATE_LIST;
                String strG2 = position.getValue();
                String themeName = info.getThemeName();
                // The label joins the list's value and the theme name with a hyphen, in the form
                // value-themeName.
                String themeLabel = new StringBuilder().append(position.getValue()).append('-').append(info.getThemeName()).toString();
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("b_clickta"));
                // Each putParams call adds two key and value pairs, with the keys given as literal
                // strings.
                EventLogger.putParams("rst_tabfi", eventLogger, strG, "cond_tabse", strG2);
                EventLogger.putParams("ird_tabth", eventLogger, themeName, "lect_tabse", themeLabel);
                EventLogger.sendDefault(eventLogger, false, 3);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = null;
        View customView;
        ConstraintLayout constraintLayout;
        // A null tab or custom view leaves both views null, and they are still passed to
        // applySelectedStyle.
        if (tab != null && (customView = tab.getCustomView()) != null) {
            constraintLayout = (ConstraintLayout) customView.findViewById(R.id.hy9);
        } else {
            constraintLayout = null;
        }
        if (tab != null) {
            View customView2 = tab.getCustomView();
            if (customView2 != null) {
                textView = (TextView) customView2.findViewById(R.id.h5i);
            }
        }
        int i = PrivateWallFragment.DEFAULT_TAB_INDEX;
        PrivateWallFragment.applySelectedStyle(constraintLayout, textView);
    }
}
