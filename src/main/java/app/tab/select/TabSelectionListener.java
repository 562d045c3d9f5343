/*
 * Switches an emphasis style on a tab's label as the tab gains or loses selection. Both callbacks
 * look up the same view id in the tab's custom view and pass the result to TextResHelper, with
 * true on select and false on unselect. Reselecting a tab changes nothing.
 */
package app.tab.select;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.call.TextResHelper;

import jalsazo.camvideo.live.R;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView;
        TextView textView2;
        // A null tab, or a tab without a custom view, gives a null label, and that null is still
        // handed to TextResHelper below.
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView2 = (TextView) customView.findViewById(R.id.iil);
        } else {
            textView2 = null;
        }
        if (tab != null) {
            View otherCustomView = tab.getCustomView();
            if (otherCustomView != null) {
                TextView otherTextView = (TextView) otherCustomView.findViewById(R.id.iio);
            }
        }
        // The label is passed on even when the lookup found nothing, so TextResHelper receives
        // whatever the lookup returned.
        TextResHelper.setEmphasisStyle(textView2, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        TextView textView2;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView2 = (TextView) customView.findViewById(R.id.iil);
        } else {
            textView2 = null;
        }
        if (tab != null) {
            View otherCustomView = tab.getCustomView();
            if (otherCustomView != null) {
                TextView otherTextView = (TextView) otherCustomView.findViewById(R.id.iio);
            }
        }
        TextResHelper.setEmphasisStyle(textView2, false);
    }
}
