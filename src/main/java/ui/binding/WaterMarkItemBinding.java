package ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_earn.WaterMarkView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Watermark binding that only tracks a full-rebind bit.
 */
public final class WaterMarkItemBinding extends WaterMarkBinding {
  public long pendingFlags;
  
  public WaterMarkItemBinding(Object _bindingComponent, View _root,
      WaterMarkView watermark) {
    super( _bindingComponent, _root,watermark);
  }

  public WaterMarkItemBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  private WaterMarkItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (WaterMarkView) bindings[0]);
    this.mDirtyFlags = -1;
    this.watermark.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Resets the pending state after the bindings have run.
    synchronized(this) {
        pendingFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
