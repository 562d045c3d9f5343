/*
 * Abstract binding exposing one plain View as the final field container, with zero observable
 * local fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class ContainerBindingBase extends androidx.databinding.ViewDataBinding {
  public final View container;

  public ContainerBindingBase(Object bindingComponent, View root, View container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }

}
