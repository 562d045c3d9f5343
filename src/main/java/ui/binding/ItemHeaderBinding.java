/*
 * Binding for a layout with one text view and no variables, built on ItemBaseBinding. The
 * constructor maps a single slot, clears that view's tag, stores itself on the root under the data
 * binding tag and calls invalidateAll. Later rebinds only reset pendingFlags, because the layout
 * has no expressions.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ItemHeaderBinding extends ItemBaseBinding {
  
  public long pendingFlags;

  public ItemHeaderBinding(View _root, DataBindingComponent _bindingComponent) {
    super( _root,0, _bindingComponent);
    Object[] outBindings = mapBindings(_bindingComponent, _root, 1,null,null);
    ((TextView)outBindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding,this);
    // Reset to 0x1 right after by invalidateAll, which also schedules the first rebind.
    pendingFlags = -1;
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
