/*
 * Concrete TextBaseBinding for a layout holding only one text view and no variables. Building from
 * a view maps one slot, casts it, clears the view's tag, stores this binding on the root and
 * requests a first rebind. pendingFlags is 0x1 after invalidateAll and 0 after executeBindings,
 * which performs no other work.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextItemLineBinding extends TextBaseBinding {
  public long pendingFlags;
  
  public TextItemLineBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super( _bindingComponent, _root,textView);
  }

  public TextItemLineBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  private TextItemLineBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (TextView) bindings[0]);
    // Short-lived value; invalidateAll at the end of the constructor resets it to 0x1.
    this.pendingFlags = -1;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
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
      // Returns true for every id without keeping the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
