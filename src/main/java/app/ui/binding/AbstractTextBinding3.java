/*
 * Abstract data-binding base that holds one TextView named text and passes 0 observed local fields
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding3 extends ViewDataBinding {
  public final TextView text;

  public AbstractTextBinding3(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
