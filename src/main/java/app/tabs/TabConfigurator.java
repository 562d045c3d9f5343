package app.tabs;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

/**
 * Builds the tabs of the private wall's theme pager: each tab gets a custom view, a background
 * container (hy9) holding the label (h5i) with the theme's name, which the tab listener restyles on
 * selection.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /** The tab style the owner asked for, as it passes it (2 for the private wall). */
    public final int kind;
    public final Fragment owner;
    public final List<PrivateRoomThemeInfo> themes;

    public TabConfigurator(int kind, Fragment owner, List<PrivateRoomThemeInfo> themes) {
        this.kind = kind;
        this.owner = owner;
        this.themes = themes;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ConstraintLayout container = new ConstraintLayout(owner.requireContext());
        container.setId(R.id.hy9);
        TextView label = new TextView(owner.requireContext());
        label.setId(R.id.h5i);
        // A position past the end of the list leaves the label empty.
        if (position >= 0 && position < themes.size()) {
            label.setText(themes.get(position).getThemeName());
        }
        container.addView(label, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setCustomView(container);
    }
}
