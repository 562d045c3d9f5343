/*
 * Abstract data-binding base that holds one hint TextView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHintBinding extends ViewDataBinding {
  public final TextView hint;

  public AbstractHintBinding(Object _bindingComponent, View _root, TextView hint) {
    super(_bindingComponent, _root, 0);
    this.hint = hint;
  }
}
