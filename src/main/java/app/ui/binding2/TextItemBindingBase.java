package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding a single TextView named caption for its subclasses.
 */
public abstract class TextItemBindingBase extends androidx.databinding.iN_2 {
  public final TextView caption;

  public TextItemBindingBase(Object bindingComponent, View root, TextView caption) {
    super(root, 0, bindingComponent);
    this.caption = caption;
  }

}
