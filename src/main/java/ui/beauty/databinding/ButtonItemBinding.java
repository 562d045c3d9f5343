/*
 * Abstract binding exposing one View, buttonView, with no observable slots (zero passed to the
 * superclass); subclasses must accept a FilterFragment view model.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;

public abstract class ButtonItemBinding extends ViewDataBinding {
  public final View buttonView;

  public ButtonItemBinding(Object _bindingComponent, View _root, View buttonView) {
    super(_bindingComponent, _root, 0);
    this.buttonView = buttonView;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
