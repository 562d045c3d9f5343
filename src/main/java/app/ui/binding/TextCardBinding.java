/*
 * Abstract binding holding a single TextView as labelView, with a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {
  public TextCardBinding(Object bindingComponent, View root, TextView labelView) {
    super (bindingComponent, root, 0);
    this.labelView = labelView;
  }
  public final TextView labelView;
}
