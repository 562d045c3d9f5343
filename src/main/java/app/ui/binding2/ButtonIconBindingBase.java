/*
 * Abstract binding exposing one AppCompatImageView as the final field buttonIcon; the 0 passed to
 * ViewDataBinding means it observes no local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ButtonIconBindingBase extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView buttonIcon;

  public ButtonIconBindingBase(Object bindingComponent, View root, AppCompatImageView buttonIcon) {
    super(bindingComponent, root, 0);
    this.buttonIcon = buttonIcon;
  }

}
