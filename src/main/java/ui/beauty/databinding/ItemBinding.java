/*
 * Abstract binding exposing one View, shadowView, with no observable slots, and requiring a
 * setViewModel that takes a FilterFragment.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;

public abstract class ItemBinding extends ViewDataBinding {
  public final View shadowView;

  public ItemBinding(Object _bindingComponent, View _root, View shadowView) {
    super(_bindingComponent, _root, 0);
    this.shadowView = shadowView;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
