/*
 * Abstract binding keeping the header TextView for subclasses and declaring zero observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
  public final TextView textView;

  public HeaderBinding2(Object _bindingComponent, View _root, TextView header) {
    super  (_bindingComponent, _root, 0);
    this.textView = header;
  }
}
