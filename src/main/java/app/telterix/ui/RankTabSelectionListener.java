/*
 * Tab listener that styles each tab's label with TextStyler. Selected and reselected tabs get the
 * true flag with color cmk, and unselected tabs get false with color cra. Each callback finds the
 * label by id ii2 in the tab's custom view, then asks it to relayout after styling.
 */
package app.telterix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import app.callreport.TextStyler;

import jalsazo.camvideo.live.R;

public final class RankTabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(@Nullable TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                // findViewById can return null when the custom view has no ii2. applyStyle is
                // still called with that null, and only the relayout is skipped.
                textView = (TextView) customView.findViewById(R.id.ii2);
                TextStyler.applyStyle(textView, true, R.color.cmk, null);
                if (textView != null) {
                    textView.requestLayout();
                    return;
                }
                return;
            }
        }
        // Without a tab or a custom view, applyStyle is still called with a null view.
        textView = null;
        TextStyler.applyStyle(textView, true, R.color.cmk, null);
        if (textView != null) {
            textView.requestLayout();
        }
    }

    @Override
    public final void onTabSelected(@Nullable TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                // Same lookup as reselection, so selecting and reselecting give the label the same
                // look.
                textView = (TextView) customView.findViewById(R.id.ii2);
                TextStyler.applyStyle(textView, true, R.color.cmk, null);
                if (textView != null) {
                    textView.requestLayout();
                    return;
                }
                return;
            }
        }
        textView = null;
        TextStyler.applyStyle(textView, true, R.color.cmk, null);
        if (textView != null) {
            textView.requestLayout();
        }
    }

    @Override
    public final void onTabUnselected(@Nullable TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                textView = (TextView) customView.findViewById(R.id.ii2);
                // Same lookup as selection, but with the false flag and color cra, which gives the
                // label its unselected look.
                TextStyler.applyStyle(textView, false, R.color.cra, null);
                if (textView != null) {
                    textView.requestLayout();
                    return;
                }
                return;
            }
        }
        textView = null;
        TextStyler.applyStyle(textView, false, R.color.cra, null);
        if (textView != null) {
            textView.requestLayout();
        }
    }
}
