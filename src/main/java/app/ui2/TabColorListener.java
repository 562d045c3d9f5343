/*
 * Restyles the label in a tab's custom view as selection changes: selected and reselected tabs get
 * the selected style with color cw8, unselected ones the plain style with color cmw.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.callreport.TextStyler;

import jalsazo.camvideo.live.R;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            // The label is found by id i3y; a null tab or one with no custom view yields a null
            // TextView, which is still passed to applyStyle.
            textView = customView != null ? (TextView) customView.findViewById(R.id.i3y) : null;
        } else {
            textView = null;
        }
        // Reselection applies the same style as selection, so tapping the current tab leaves its
        // label styled as selected.
        TextStyler.applyStyle(textView,  true, R.color.cw8, null);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            textView = customView != null ? (TextView) customView.findViewById(R.id.i3y) : null;
        } else {
            textView = null;
        }
        TextStyler.applyStyle(textView,  true, R.color.cw8, null);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            textView = customView != null ? (TextView) customView.findViewById(R.id.i3y) : null;
        } else {
            textView = null;
        }
        
        // false with cmw matches the style onConfigureTab mode 0 gives every tab other than
        // position 0.
        TextStyler.applyStyle(textView,  false, R.color.cmw, null);
    }
}
