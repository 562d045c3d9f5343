/*
 * Abstract base for the game list binding. It holds the two recyclers, the scroll container, the
 * refresh layout and two included text bindings, plus the included edge-list binding.
 * GameListBinding fills these fields from its nine mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public abstract class RecyclerBinding5 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Nested binding for an included layout. The subclass registers it as contained, so its
     * rebinds run together with this binding's.
     */
    public final EdgeRecyclerBinding includeEdgeList;
    public final EdgeTriggerRecyclerView edgeRecycler;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final SubtitleBinding4 includeHeader;
    public final TitleTextBinding9 includeTitle;
    public RecyclerBinding5(Object objectBinder, View view, RecyclerView recyclerView, EdgeRecyclerBinding includeEdgeList, EdgeTriggerRecyclerView edgeRecycler, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, SubtitleBinding4 includeHeader, TitleTextBinding9 includeTitle, TextView textView) {
        // 3 reserves local observable fields 0 to 2, the ids that GameListBinding handles in
        // onFieldChange.
        super(objectBinder, view, 3);
        this.recyclerView = recyclerView;
        this.includeEdgeList = includeEdgeList;
        this.edgeRecycler = edgeRecycler;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.includeHeader = includeHeader;
        this.includeTitle = includeTitle;
    }
}
