/*
 * Binds a layout made of one TextView, with no variables or observed fields. mapBindings returns a
 * one-slot array holding that view. The constructor clears its plain tag, stores this binding
 * under the data-binding tag key and calls invalidateAll, which sets bit 0x1 and schedules a
 * rebind. executeBindings only resets the flags to zero.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextCaptionItemBinding extends TextCaptionBinding {
  public long dirtyFlags;

  public TextCaptionItemBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public TextCaptionItemBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  private TextCaptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (TextView) bindings[0]);
    // The -1 start value is overwritten by invalidateAll a few lines below.
    this.dirtyFlags = -1;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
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
