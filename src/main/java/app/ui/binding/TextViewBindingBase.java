/*
 * Abstract binding that stores one TextView handed in by a subclass and tracks no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBindingBase extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public TextViewBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
