/*
 * Declares an abstract data-binding base holding a single plain View, passing zero observable
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpacerBinding extends ViewDataBinding {
  public final View spacerView;

  public AbstractSpacerBinding(Object _bindingComponent, View _root, View spacerView) {
    super(_bindingComponent, _root, 0);
    this.spacerView = spacerView;
  }
}
