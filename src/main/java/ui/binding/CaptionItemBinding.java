/*
 * Concrete binding for a one-TextView layout. The public constructor maps the root into a
 * single-slot array, and the private one casts slot 0, clears its tag and registers itself on the
 * root. With no variables or observables, mDirtyFlags only records whether a rebind is
 * outstanding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class CaptionItemBinding extends CaptionBaseBinding {
  
  
  public long mDirtyFlags;
  
  
  public CaptionItemBinding(Object obj, View root,
                                    TextView captionText) {
    super(obj, root, captionText);
  }

  public CaptionItemBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  /**
   * mapBindings was asked for one binding with no includes and no id table, so slot 0 is the
   * caption view.
   */
  private CaptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (TextView) bindings[0]);
    this.mDirtyFlags = -1;
    // Drops the layout-time tag that mapBindings used to locate this view, leaving the tag free
    // for other use.
    this.captionText.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
    view.setTag(R.id.dataBinding, this);
    // Moves the flags from -1 to 1 and schedules a rebind, so hasPendingBindings stays true until
    // the first executeBindings.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    // Clearing the flags is all there is to do, since no expression writes to the view.
    synchronized (this) {
      this.mDirtyFlags = 0x0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
}
