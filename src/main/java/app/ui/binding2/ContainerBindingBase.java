package app.ui.binding2;

import android.view.View;

/**
 * Base holding one untyped container view.
 */
public abstract class ContainerBindingBase extends androidx.databinding.iN_2 {
  public final View container;

  public ContainerBindingBase(Object bindingComponent, View root, View container) {
    super(root, 0, bindingComponent);
    this.container = container;
  }

}
