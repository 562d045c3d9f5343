/*
 * An abstract base for a LinearLayout root with one included LinearLayoutBinding held as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBindingBase2 extends androidx.databinding.ViewDataBinding {
  public final LinearLayout layout;

  public final LinearLayoutBinding includedBinding;

  public LinearLayoutBindingBase2(Object _bindingComponent, View _root,
      LinearLayout layout, LinearLayoutBinding includedBinding) {
    // One local field is reserved so the included binding can be observed as field 0.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.includedBinding = includedBinding;
  }
}
