/*
 * Abstract binding that keeps one TextView as headerTextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding2 extends ViewDataBinding {
  public TextHeaderBinding2(Object bindingComponent, View root, TextView headerTextView) {
    super (bindingComponent, root, 0);
    this.headerTextView = headerTextView;
  }
  public final TextView headerTextView;
}
