/*
 * Declares an abstract data-binding base exposing one AutoWrapTabView, with zero observable local
 * fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView;

public abstract class AbstractTabViewBinding extends ViewDataBinding {
  public final AutoWrapTabView tabView;

  public AbstractTabViewBinding(Object _bindingComponent, View _root, AutoWrapTabView tabView) {
    super(_bindingComponent, _root, 0);
    this.tabView = tabView;
  }
}
