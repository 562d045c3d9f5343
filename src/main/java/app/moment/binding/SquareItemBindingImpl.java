package app.moment.binding;

import android.view.View;

import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Item binding with no bound variables; only tracks the initial rebind.
 */
public final class SquareItemBindingImpl extends BaseSquareItemBinding {
  public long dirtyFlags;
  
  public SquareItemBindingImpl(Object paramObject, View paramView1, View paramView2) {
    super(paramObject, paramView1, paramView2);
  }

  public SquareItemBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.contentView.setTag(null);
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
    return false;
  }
  
  @Override
  public final void setItem(SquareItemView paramSquareItemView) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (20 == paramInt) {
      SquareItemView squareItemView = (SquareItemView)paramObject;
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
