/*
 * Abstract binding keeping one plain view for subclasses and observing no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  public final View view;

  public DividerBinding(Object _bindingComponent, View _root, View view) {
    super  (_bindingComponent, _root, 0);
    this.view = view;
  }
}
