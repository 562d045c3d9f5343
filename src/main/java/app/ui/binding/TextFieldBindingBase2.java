/*
 * An abstract base binding holding one TextView and passing zero local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextFieldBindingBase2 extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextFieldBindingBase2(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
