/*
 * Abstract binding holding the footer TextView for subclasses, with no observable local fields
 * registered on the ViewDataBinding base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
  public final TextView textView;

  public FooterBinding(Object _bindingComponent, View _root, TextView footer) {
    super  (_bindingComponent, _root, 0);
    this.textView = footer;
  }
}
