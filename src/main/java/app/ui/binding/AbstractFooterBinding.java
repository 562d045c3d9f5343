package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with a single text view and no observed fields.
 */
public abstract class AbstractFooterBinding extends iN_2 {
  public final TextView footer;

  public AbstractFooterBinding(Object _bindingComponent, View _root, TextView footer) {
    super(_root, 0, _bindingComponent);
    this.footer = footer;
  }
}
