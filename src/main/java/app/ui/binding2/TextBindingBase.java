/*
 * Base for bindings over a single TextView with no observed local fields (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
