/*
 * Abstract data-binding base that holds one footer TextView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterBinding extends ViewDataBinding {
  public final TextView footer;

  public AbstractFooterBinding(Object _bindingComponent, View _root, TextView footer) {
    super(_bindingComponent, _root, 0);
    this.footer = footer;
  }
}
