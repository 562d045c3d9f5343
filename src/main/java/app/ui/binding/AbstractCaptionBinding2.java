package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with a single text view and no observed fields.
 */
public abstract class AbstractCaptionBinding2 extends iN_2 {
  public final TextView caption;

  public AbstractCaptionBinding2(Object _bindingComponent, View _root, TextView caption) {
    super(_root, 0, _bindingComponent);
    this.caption = caption;
  }
}
