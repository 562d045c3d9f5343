package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Binding base holding one plain view and no observed child bindings.
 */
public abstract class ViewSpacerBinding extends iN_2 {
  public final View rootView;

  public ViewSpacerBinding(Object _bindingComponent, View _root, View rootView) {
    super(_root, 0, _bindingComponent);
    this.rootView = rootView;
  }
}
