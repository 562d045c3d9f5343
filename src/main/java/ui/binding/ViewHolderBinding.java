/*
 * Base for a binding whose layout exposes one plain View and tells ViewDataBinding it observes no
 * local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBinding extends ViewDataBinding {
  public final View rootView;

  public ViewHolderBinding(Object _bindingComponent, View _root, View rootView) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
  }
}
