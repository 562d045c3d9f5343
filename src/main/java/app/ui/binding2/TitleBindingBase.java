package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts exposing one TextView named title.
 */
public abstract class TitleBindingBase extends androidx.databinding.iN_2 {
  public final TextView title;

  public TitleBindingBase(Object bindingComponent, View root, TextView title) {
    super(root, 0, bindingComponent);
    this.title = title;
  }

}
