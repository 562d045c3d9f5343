package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base for layouts exposing one AppCompatImageView named buttonIcon.
 */
public abstract class ButtonIconBindingBase extends androidx.databinding.iN_2 {
  public final AppCompatImageView buttonIcon;

  public ButtonIconBindingBase(Object bindingComponent, View root, AppCompatImageView buttonIcon) {
    super(root, 0, bindingComponent);
    this.buttonIcon = buttonIcon;
  }

}
