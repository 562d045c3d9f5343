/*
 * Binds a layout whose only tagged view is a TextView, with no variables or observed fields. The
 * view constructor maps one slot and delegates to the three-argument constructor. It then sets
 * dirtyFlags to -1, clears the tag, stores itself on the root and calls invalidateAll, which
 * leaves 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBindingTwo extends TextBindingBaseF {
  public long dirtyFlags;

  /**
   * On its own, this constructor leaves dirtyFlags at 0 and skips tagging, so hasPendingBindings
   * returns false.
   */
  public SingleTextBindingTwo(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public SingleTextBindingTwo(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
