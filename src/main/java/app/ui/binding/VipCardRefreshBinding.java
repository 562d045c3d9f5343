/*
 * Exposes a refreshable list screen's RecyclerView, SwipeRefreshLayout and empty-state view, and
 * can inflate that screen with the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class VipCardRefreshBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  // views
  public final View emptyView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Registers zero observed fields. The three views are stored as given, with no null checks.
   */
  public VipCardRefreshBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View emptyView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * Inflates R.layout.list_screen with no parent and attachToParent false, so the caller must add
   * the root view to a hierarchy itself.
   */
  public static VipCardRefreshBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.list_screen, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
