/*
 * Square text binding that maps one TextView, clears its binding tag and registers itself on the
 * root, then keeps only a full-invalidate dirty bit that executeBindings clears without writing
 * any text.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.view.SquareItemView;

public final class SquareTextItemBindingImpl extends BaseSquareTextItemBinding {
  /**
   * Starts at -1; the constructor's invalidateAll then sets it to 2.
   */
  public long dirtyFlags = -1L;
  
  public SquareTextItemBindingImpl(View paramView, DataBindingComponent paramcc) {
    // Zero observed local fields; the base constructor takes the view first and the component
    // last.
    super(paramView, 0, paramcc);
    Object[] bindings = ViewDataBinding.mapBindings(paramcc, paramView, 1, null, null);
    // The TextView is kept only in a local, so no field exposes it.
    TextView textView = (TextView)bindings[0];
    textView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    // No fields are observed, so change notices are always declined.
    return false;
  }
  
  @Override
  public final void setItem(SquareItemView paramSquareItemView) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Id 20 counts as handled and must be a SquareItemView, or the cast throws.
    if (20 == paramInt) {
      SquareItemView squareItemView = (SquareItemView)paramObject;
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
