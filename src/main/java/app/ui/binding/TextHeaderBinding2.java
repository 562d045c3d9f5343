package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a header-text binding with zero observed fields.
 */
public abstract class TextHeaderBinding2 extends iN_2 {
  public TextHeaderBinding2(Object bindingComponent, View root, TextView headerTextView) {
    // Passes 0 because nothing here is observed.
    super (root, 0, bindingComponent);
    this.headerTextView = headerTextView;
  }
  public final TextView headerTextView;
}
