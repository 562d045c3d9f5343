/*
 * Abstract binding exposing one TextView as the final field caption and registering no observable
 * local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView caption;

  public TextItemBindingBase(Object bindingComponent, View root, TextView caption) {
    super(bindingComponent, root, 0);
    this.caption = caption;
  }

}
