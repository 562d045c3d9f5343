/*
 * Abstract binding exposing one ImageView as the final field badge, with no observable local
 * fields (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class BadgeBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView badge;

  public BadgeBindingBase(Object bindingComponent, View root, ImageView badge) {
    super(bindingComponent, root, 0);
    this.badge = badge;
  }

}
