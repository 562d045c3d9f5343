/*
 * Binding for a layout that holds a single text view and no bound variables. The constructor maps
 * that one view, clears its tag, tags the root with this binding and marks it dirty.
 * executeBindings only clears the flag, because nothing is bound.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class HeaderItemBinding extends ListHeaderBinding {

  public long pendingFlags;

  
  public HeaderItemBinding(View _root, DataBindingComponent _bindingComponent) {
    // Zero observable local fields, so onFieldChange has nothing to report.
    super( _root,0, _bindingComponent);
    Object[] outBindings = mapBindings(_bindingComponent, _root, 1,null,null);
    ((TextView)outBindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding,this);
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
