package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract holder exposing one plain View, passing zero local fields upward.
 */
public abstract class ViewBindingBase extends iN_2 {
  public final View rootView;

  public ViewBindingBase(Object _bindingComponent, View _root, View rootView) {
    super(_root, 0, _bindingComponent);
    this.rootView = rootView;
  }
}
