/*
 * Restyles a tab's custom label when the selection changes. The selected label gets one color and
 * an unselected label another, both resolved through ResourceUtils.getAttrValue. When the global
 * anchor config turns on imListMerge, both states also get the text appearance R.style.sur. A tab
 * with no custom view, or with no R.id.iil text view inside it, is left unchanged.
 */
package app.profile.bag;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.config13.ResourceUtils;

import unnamed.AuditScene;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.ShowUseConfig;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    /**
     * Reselecting a tab keeps its current style, so nothing is done.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        View customView;
        // A null tab or a tab without a custom view leaves textView null, which skips both the
        // color step and the style step.
        if (tab == null || (customView = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) customView.findViewById(R.id.iil);
        }
        if (textView != null) {
            textView.setTextColor(ResourceUtils.getAttrValue(R.color.cmv));
        }
        // anchorConfig is read again on each call, so a config that loads later applies from the
        // next selection change; a null config or a null ShowUseConfig counts as merge off.
        AnchorConfigData anchorConfigData = AuditScene.anchorConfig;
        boolean imListMerge = false;
        if (anchorConfigData != null) {
            ShowUseConfig showUseConfig = anchorConfigData.getShowUseConfig();
            if (showUseConfig != null && showUseConfig.getImListMerge()) {
                imListMerge = true;
            }
        }
        if (imListMerge && textView != null) {
            textView.setTextAppearance(R.style.sur);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        View customView;
        if (tab == null || (customView = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) customView.findViewById(R.id.iil);
        }
        if (textView != null) {
            textView.setTextColor(ResourceUtils.getAttrValue(R.color.cnw));
        }
        // Same merge check as in onTabSelected; both paths apply the same style, so only the color
        // differs between the two states.
        AnchorConfigData anchorConfigData = AuditScene.anchorConfig;
        boolean imListMerge = false;
        if (anchorConfigData != null) {
            ShowUseConfig showUseConfig = anchorConfigData.getShowUseConfig();
            if (showUseConfig != null && showUseConfig.getImListMerge()) {
                imListMerge = true;
            }
        }
        if (imListMerge && textView != null) {
            textView.setTextAppearance(R.style.sur);
        }
    }
}
