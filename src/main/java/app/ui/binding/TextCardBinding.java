package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a one-label binding with no observed fields.
 */
public abstract class TextCardBinding extends iN_2 {
  public TextCardBinding(Object bindingComponent, View root, TextView labelView) {
    // Passes 0 because nothing here is observed.
    super (root, 0, bindingComponent);
    this.labelView = labelView;
  }
  public final TextView labelView;
}
