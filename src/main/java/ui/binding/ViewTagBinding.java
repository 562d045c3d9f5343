/*
 * Binds a layout made of one TextView and registers no observable fields through its base. The
 * constructor maps the view into a one-slot array, clears the TextView's plain tag, stores this
 * binding under the data-binding key and calls invalidateAll. That call replaces the -1 start
 * flags with 0x1 and schedules a rebind, which only clears them.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ViewTagBinding extends SingleViewBindingBase {

  public long dirtyFlags = -1L;

  public ViewTagBinding(View view10, DataBindingComponent viewRef) {
    super(view10, 0, viewRef);
    // The field initializer has already set dirtyFlags to -1 by this point, because initializers
    // run right after super returns.
    final Object[] bindings = ViewDataBinding.mapBindings(viewRef, view10, 1, null, null);
    final TextView tagView = (TextView) bindings[0];
    tagView.setTag(null);
    view10.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
