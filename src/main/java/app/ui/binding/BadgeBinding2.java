/*
 * Abstract binding holding one TextView for subclasses, registered with ViewDataBinding as having
 * no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding2 extends ViewDataBinding {
  public final TextView textView;

  public BadgeBinding2(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
