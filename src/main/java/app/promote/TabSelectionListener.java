/*
 * Restyles tab labels through TextResHelper.setTabStyleSpan, with true for the newly selected tab
 * and false for the tab just left; reselecting a tab changes nothing.
 */
package app.promote;

import com.google.android.material.tabs.TabLayout;

import app.call.TextResHelper;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextResHelper.setTabStyleSpan(tab, true);
        tab.getText();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextResHelper.setTabStyleSpan(tab, false);
    }
}
