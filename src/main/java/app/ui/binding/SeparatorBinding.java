/*
 * Abstract binding keeping one separator view for subclasses and observing no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {
  public final View view;

  public SeparatorBinding(Object _bindingComponent, View _root, View line) {
    super  (_bindingComponent, _root, 0);
    this.view = line;
  }
}
