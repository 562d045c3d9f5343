/*
 * Abstract binding exposing one TextView as the final field title, with no observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView title;

  public TitleBindingBase(Object bindingComponent, View root, TextView title) {
    super(bindingComponent, root, 0);
    this.title = title;
  }

}
