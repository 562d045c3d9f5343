/*
 * Abstract binding that stores one TextView as labelView and tracks no local observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  public TextRowBinding(Object bindingComponent, View root, TextView labelView) {
    super(bindingComponent, root, 0);
    this.labelView = labelView;
  }
  public final TextView labelView;
}
