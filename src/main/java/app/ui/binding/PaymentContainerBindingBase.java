/*
 * Abstract binding that holds a ConstraintLayout container plus nested header and list bindings,
 * with two local field slots. PaymentContainerBindingImpl uses slot 0 for the header and slot 1
 * for the list.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentContainerBindingBase extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayoutBindingBase header;

  public final RecyclerBindingBase list;

  public PaymentContainerBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout container, LinearLayoutBindingBase header, RecyclerBindingBase list) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.header = header;
    this.list = list;
  }
}
