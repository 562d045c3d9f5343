/*
 * Abstract base holding a single plain View for the binding that extends it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  public final View rootView;

  public ViewBindingBase(Object _bindingComponent, View _root, View rootView) {
    // Zero observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
  }
}
