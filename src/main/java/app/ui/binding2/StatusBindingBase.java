/*
 * Abstract binding exposing one ImageView as the final field status, with no observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class StatusBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView status;

  public StatusBindingBase(Object bindingComponent, View root, ImageView status) {
    super(bindingComponent, root, 0);
    this.status = status;
  }

}
