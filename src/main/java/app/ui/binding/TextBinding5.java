/*
 * Abstract binding holding one TextView for subclasses, with no observable local fields
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding5 extends ViewDataBinding {
  public final TextView textView;

  public TextBinding5(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
