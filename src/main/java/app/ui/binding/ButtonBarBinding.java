/*
 * Abstract binding storing a plain view for subclasses, with a local-field count of zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final View view;

  public ButtonBarBinding(Object _bindingComponent, View _root, View view) {
    super  (_bindingComponent, _root, 0);
    this.view = view;
  }
}
