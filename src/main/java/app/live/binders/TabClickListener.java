/*
 * The click handler for a tab label. It disables the label and reads the tapped position from its
 * tag. If that position differs from the selected one, it stores it, passes the matching
 * LiveRoomConfig to onSelect, and redraws all tabs. Re-tapping the selected tab only triggers the
 * 600 ms debounce.
 */
package app.live.binders;

import android.view.View;
import android.widget.TextView;

import app.live.model2.LiveRoomConfig;
import app.live.model2.TabConfig2;

import app.ui.binding.TitleTextBinding;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TabClickListener implements View.OnClickListener {
    public final View view;
    public final TitleTextBinding binding;
    public final TabAdapter adapter;

    public TabClickListener(TextView tv, TitleTextBinding binding, TabAdapter adapter) {
        this.view = tv;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        view.setClickable(false);
        // The tag is set in bindItem; a view that was never bound has no tag and throws when it is
        // unboxed.
        int tag = (Integer) binding.textView.getTag();
        if (adapter.selectedIndex != tag) {
            adapter.selectedIndex = tag;
            TabConfig2 tabConfig = adapter.pageData;
            List tabs;
            if (tabConfig == null || (tabs = tabConfig.getTabList()) == null) {
                tabs = EmptyList.INSTANCE;
            }
            // onSelect receives null when pageData has no tab at this index. It runs before the
            // redraw, with selectedIndex already updated.
            adapter.onSelect.invoke(tabs.size() > tag ? (LiveRoomConfig) tabs.get(tag) : null);
            adapter.notifyDataSetChanged();
        }
        view.postDelayed(new TabClickReset(view), 600L);
    }
}
