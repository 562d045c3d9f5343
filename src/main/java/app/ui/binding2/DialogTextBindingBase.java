/*
 * Abstract binding exposing one TextView as the final field text, with zero observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class DialogTextBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView text;

  public DialogTextBindingBase(Object bindingComponent, View root, TextView text) {
    super(bindingComponent, root, 0);
    this.text = text;
  }

}
