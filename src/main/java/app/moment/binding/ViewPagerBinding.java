/*
 * Abstract base holding a ViewPager2Recyclerview and a SwipeRefreshLayout, with no observed local
 * fields. Subclasses must accept the item variable, a MentionListFragment.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;
import app.mention.list.MentionListFragment;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ViewPager2Recyclerview viewPager;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setItem(MentionListFragment appListFragment);

    public ViewPagerBinding(Object obj, View view, ViewPager2Recyclerview viewPager2Recyclerview, SwipeRefreshLayout refreshLayout) {
        // 0 observed slots, so changes to the item cannot be watched through onFieldChange.
        super(obj, view, 0);
        this.viewPager = viewPager2Recyclerview;
        this.refreshLayout = refreshLayout;
    }
}
