/*
 * Binds an included layout with a single TextView and no variables. invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it without
 * writing to the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextHolderImplBinding extends TextHolderBinding {

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, with nothing stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TextHolderImplBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public TextHolderImplBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  /**
   * Unpacks the lone TextView from slot 0 of the mapBindings array.
   */
  private TextHolderImplBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, ((TextView) bindings[0]));
    // Temporarily all bits; invalidateAll replaces them with 0x1 and requests the first bind. The
    // root is first tagged with this binding so it can be found from the view.
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  public long dirtyFlags;

}
