/*
 * Abstract data-binding base that holds an included header binding and a title view, with one
 * observed field slot, and copies the header's image view into its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageHolderBinding3 headerBinding;

  public final TextView titleView;

  public final ImageView iconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTitleBinding(Object component, View root, ImageHolderBinding3 headerBinding,
      TextView titleView) {
    super(component, root, 1);
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    // Reads headerBinding, so a null header throws here.
    this.iconView = this.headerBinding.imageView;
  }
}
