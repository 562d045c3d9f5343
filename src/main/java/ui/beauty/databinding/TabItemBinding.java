/*
 * Abstract binding for a single TextView tab title with a FilterFragment view model field and one
 * observable slot, which the implementation uses to follow progressValue.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;

public abstract class TabItemBinding extends ViewDataBinding {
  public FilterFragment mViewModel;

  public final TextView tabTitle;

  public TabItemBinding(Object _bindingComponent, View _root, TextView tabTitle) {
    super(_bindingComponent, _root, 1);
    this.tabTitle = tabTitle;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
