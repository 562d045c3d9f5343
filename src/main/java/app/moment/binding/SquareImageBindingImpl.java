/*
 * Square image binding that maps one ImageView and tracks only a full-invalidate dirty bit;
 * executeBindings clears the flags without writing to the view, and no fields are observed.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SquareImageBindingImpl extends BaseSquareImageBinding {
  /**
   * Bit 0x2 is the only one set here, by invalidateAll; the constructor's -1 is replaced right
   * away.
   */
  public long dirtyFlags;
  
  public SquareImageBindingImpl(Object paramObject, View paramView, ImageView paramImageView) {
    super(paramObject, paramView, paramImageView);
  }

  public SquareImageBindingImpl(View view, DataBindingComponent bindingComponent) {
    // mapBindings returns the one tagged ImageView at index 0, which is handed to the field-taking
    // constructor.
    this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.imageView.setTag(null);
    // Stores this binding on the root view under the dataBinding id so it can be found from the
    // view.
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
    // Always false: no local fields are registered, so no change requests a rebind.
    return false;
  }
  
  @Override
  public final void setItem(SquareItemView paramSquareItemView) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Only id 20 is reported as handled, and its value must be a SquareItemView or the cast
    // throws.
    if (20 == paramInt) {
      SquareItemView squareItemView = (SquareItemView)paramObject;
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
