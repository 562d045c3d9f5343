/*
 * Abstract binding holding a single TextView for subclasses, with zero observable local fields
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBindingBase3 extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public TitleBindingBase3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
