/*
 * Abstract binding exposing one TextView as the final field textView and registering no observable
 * local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextViewBindingBase(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }

}
