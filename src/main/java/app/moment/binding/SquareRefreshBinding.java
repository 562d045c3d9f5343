/*
 * Binds a refresh layout around a ViewPager2Recyclerview, mapping both views from the inflated
 * tree. The public constructor maps two views, using viewIdToLayout to place the view with id h0e
 * at index 1 while the SwipeRefreshLayout sits at index 0, then delegates through a private
 * constructor that casts them and registers the binding on the root. Only a full-invalidate bit is
 * tracked, and executeBindings clears it without changing any view.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mention.list.MentionListFragment;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SquareRefreshBinding extends ViewPagerBinding {
  /**
   * Maps a view id to its index in the mapBindings array, for views found by id rather than by
   * binding tag.
   */
  public static final SparseIntArray viewIdToLayout = new SparseIntArray();
  
  /**
   * Set to -1 and then to 2 by the private constructor's invalidateAll; only bit 0x2 is ever set.
   */
  public long dirtyFlags = 0L;
  
  static {
    viewIdToLayout.put(R.id.h0e, 1);
  }
  
  public SquareRefreshBinding(Object paramObject, View paramView, ViewPager2Recyclerview paramViewPager2Recyclerview, SwipeRefreshLayout paramSwipeRefreshLayout) {
    super(paramObject, paramView, paramViewPager2Recyclerview, paramSwipeRefreshLayout);
  }

  public SquareRefreshBinding(View view, DataBindingComponent bindingComponent) {
    // Two is the size of the binding array: index 0 the SwipeRefreshLayout, index 1 the view with
    // id h0e.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                                    null, SquareRefreshBinding.viewIdToLayout));
  }

  private SquareRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Index order matters: the pager view comes from slot 1 and the refresh layout from slot 0, so
    // changing viewIdToLayout shifts these casts.
    this(bindingComponent, view, (ViewPager2Recyclerview) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.dirtyFlags = -1L;
    this.refreshLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    boolean bool;
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Nothing is registered, so every change notice is declined.
    return false;
  }
  
  @Override
  public final void setItem(MentionListFragment paramMentionListFragment) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Id 20 counts as handled and must hold a MentionListFragment, or the cast throws.
    if (20 == paramInt) {
      MentionListFragment mentionListFragment = (MentionListFragment)paramObject;
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
