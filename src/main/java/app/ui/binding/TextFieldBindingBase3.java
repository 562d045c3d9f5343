/*
 * Abstract binding that keeps one TextView for subclasses and reserves no observable local fields
 * in the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextFieldBindingBase3 extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public TextFieldBindingBase3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
