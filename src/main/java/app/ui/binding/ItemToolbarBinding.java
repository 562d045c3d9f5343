/*
 * Abstract data-binding base built on one included binding; it keeps that binding and copies its
 * root layout and title view into its own fields, with one observed field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final RootLayoutBindingBase includedBinding;

  public ItemToolbarBinding(Object component, View root,
      RootLayoutBindingBase includedBinding) {
    super(component, root, 1);
    this.includedBinding = includedBinding;
    // Requires includedBinding to be non-null.
    this.rootLayout = this.includedBinding.rootLayout;
    this.titleView = this.includedBinding.titleView;
  }
}
