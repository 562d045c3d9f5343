/*
 * Styles a TextView, found by id inside each tab's custom view, whenever the tab selection
 * changes. Selected and reselected tabs get the true flag with one color; unselected tabs get the
 * false flag with another. A null tab, or a tab without a custom view, passes null to the styler.
 */
package app.tabs;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.callreport.TextStyler;

import jalsazo.camvideo.live.R;

public final class TabStyler implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView;
        TextStyler.applyStyle((tab == null || (customView = tab.getCustomView()) == null) ? null : (TextView) customView.findViewById(R.id.ii2), true, R.color.cjx, null);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        TextStyler.applyStyle((tab == null || (customView = tab.getCustomView()) == null) ? null : (TextView) customView.findViewById(R.id.ii2), false, R.color.cmw, null);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        View customView;
        TextStyler.applyStyle((tab == null || (customView = tab.getCustomView()) == null) ? null : (TextView) customView.findViewById(R.id.ii2), true, R.color.cjx, null);
    }
}
