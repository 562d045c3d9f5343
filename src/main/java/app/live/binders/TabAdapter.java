/*
 * Drives a row of data-bound tabs. Each tab shows a label and a top drawable taken from
 * tabResources by position. The tab at selectedIndex is fully opaque and the others are at 0.4
 * alpha. The item count follows tabResources, which starts empty, while pageData supplies the tab
 * configs by the same index. onViewBound attaches a TabClickListener, which updates selectedIndex,
 * reports the matching LiveRoomConfig through onSelect and refreshes every tab.
 */
package app.live.binders;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base3.BindingAdapter;
import app.config13.ResourceUtils;
import app.live.model2.LiveRoomConfig;
import app.live.model2.TabConfig2;
import app.live.stub.LiveTabObserver;

import app.ui.binding.TitleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsazo.camvideo.live.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class TabAdapter extends BindingAdapter {
    public final Context context;
    /**
     * Keys 0 to 2, each mapped to a pair of a mipmap resource and a string resource.
     */
    public final HashMap<Integer, Pair<Integer, Integer>> resourceMap;
    /**
     * Each pair is a drawable resource then a string resource, read by position in bindItem. While
     * this list is empty, getItemCount returns 0 and no tabs show.
     */
    public final ArrayList<Pair<Integer, Integer>> tabResources;
    /**
     * Indexes both tabResources and pageData's tab list, so the two must stay in the same order.
     */
    public int selectedIndex;
    public final Function1<LiveRoomConfig, Unit> onSelect;
    public TabConfig2 pageData;
    public int pendingIndex;

    public TabAdapter(Context context, LiveTabObserver onSelect) {
        super(context);
        ArrayList<Pair<Integer, Integer>> resources = new ArrayList<>();
        this.context = context;
        this.tabResources = resources;
        this.selectedIndex = 0;
        this.onSelect = onSelect;
        this.pendingIndex = -1;
        HashMap<Integer, Pair<Integer, Integer>> map = new HashMap<>();
        map.put(0, new Pair<>(R.mipmap.m4e, R.string.sgy));
        map.put(1, new Pair<>(R.mipmap.m4b, R.string.sgu));
        map.put(2, new Pair<>(R.mipmap.m4g, R.string.rqb));
        this.resourceMap = map;
    }

    /**
     * Returns the room type of the selected tab. It returns 0 when pageData or its tab list is
     * null, or when the index is out of range; for example, selectedIndex 2 with two tabs gives 0.
     */
    public static final int selectedItemId(TabAdapter adapter) {
        int idx = adapter.selectedIndex;
        TabConfig2 pd = adapter.pageData;
        List tabs;
        if (pd == null || (tabs = pd.getTabList()) == null) {
            tabs = EmptyList.INSTANCE;
        }
        return tabs.size() > idx ? ((LiveRoomConfig) tabs.get(idx)).getRoomType() : 0;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        TitleTextBinding binding = (TitleTextBinding) holder.getBinding();
        if (binding != null) {
            Object id = position;
            TextView tv = binding.textView;
            // The position is stored on the view, so the click listener reads the current position
            // rather than one captured when it was attached.
            tv.setTag(id);
            if (this.selectedIndex == position) {
                tv.setAlpha(1.0f);
            } else {
                tv.setAlpha(0.4f);
            }
            // An entry exists for this position because getItemCount returns tabResources' size.
            tv.setText(ResourceUtils.getString(((Number) this.tabResources.get(position).getSecond()).intValue()));
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(((Number) this.tabResources.get(position).getFirst()).intValue()), null, null);
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        TitleTextBinding titleTextBinding = (TitleTextBinding) binding;
        if (titleTextBinding != null) {
            TextView tv = titleTextBinding.textView;
            // The listener gets the tab's TextView and binding; it finds its position through the
            // tag set in bindItem.
            tv.setOnClickListener(new TabClickListener(tv, titleTextBinding, this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l9a;
    }

    @Override
    public final int getItemCount() {
        return this.tabResources.size();
    }
}
