/*
 * Restyles a tab's label when the TabLayout selection changes. The TextView with id iil in the
 * tab's custom view gets the selected color on selection and the unselected color on deselection,
 * both resolved through TextResHelper.getColor. In both cases, if UserManager's anchor config has
 * a show-use config with imListMerge set, the label also gets the R.style.sur text appearance.
 * Reselecting does nothing, and tabs without a custom view or that TextView are skipped.
 */
package anchor.contacts;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.call.TextResHelper;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.ShowUseConfig;

import app.user3.UserManager;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    /**
     * These hold color resource ids, not color values; they are resolved through TextResHelper on
     * each tab change.
     */
    public final int selectedTextColorRes;
    public final int unselectedTextColorRes;

    public TabColorListener() {
        this.selectedTextColorRes = R.color.c1w;
        this.unselectedTextColorRes = R.color.cz5;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        ShowUseConfig showUseConfig;
        View customView;
        boolean imListMerge = false;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView = (TextView) customView.findViewById(R.id.iil);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(TextResHelper.getColor(this.selectedTextColorRes));
        }
        AnchorConfigData anchorConfigData = UserManager.INSTANCE.getAnchorConfig();
        // Any null along the config chain counts as imListMerge being off.
        if (anchorConfigData != null && (showUseConfig = anchorConfigData.getShowUseConfig()) != null && showUseConfig.getImListMerge()) {
            imListMerge = true;
        }
        if (imListMerge && textView != null) {
            // setTextAppearance runs after setTextColor, so any text color defined by the style
            // replaces the one just set.
            textView.setTextAppearance(R.style.sur);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        ShowUseConfig showUseConfig;
        View customView;
        boolean imListMerge = false;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView = (TextView) customView.findViewById(R.id.iil);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(TextResHelper.getColor(this.unselectedTextColorRes));
        }
        AnchorConfigData anchorConfigData = UserManager.INSTANCE.getAnchorConfig();
        if (anchorConfigData != null && (showUseConfig = anchorConfigData.getShowUseConfig()) != null && showUseConfig.getImListMerge()) {
            imListMerge = true;
        }
        if (imListMerge && textView != null) {
            // The same style is applied on deselection, so with imListMerge on, selected and
            // unselected labels differ only in color.
            textView.setTextAppearance(R.style.sur);
        }
    }
}
