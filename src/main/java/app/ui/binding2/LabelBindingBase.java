/*
 * Abstract binding exposing one TextView as the final field label; zero observable local fields
 * are registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView label;

  public LabelBindingBase(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
  }

}
