/*
 * Binds a ConstraintLayout screen holding a RecyclerView, a SwipeRefreshLayout and one more View,
 * handing them to VipCardRefreshBinding and binding no data. The three views are located by id
 * through sViewsWithIds and the root by its binding tag. After that the class behaves like the
 * single-view bindings: invalidation sets dirtyFlags to 1 and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ListScreenBindingImpl extends VipCardRefreshBinding {
  /**
   * Id-to-slot map for mapBindings: R.id.i5u goes to slot 1, R.id.h0j to 2 and R.id.hwt to 3,
   * while slot 0 is the tagged root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.i5u, 1);
    sViewsWithIds.put(R.id.h0j, 2);
    sViewsWithIds.put(R.id.hwt, 3);
  }

  public long dirtyFlags = -1L;

  public ListScreenBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // Four slots, the root plus the three id-only views, and no included layouts.
    this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  // Lets the mapped views be passed on to the superclass constructor.
  private ListScreenBindingImpl(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    super(_bindingComponent, _root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2],
        (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
