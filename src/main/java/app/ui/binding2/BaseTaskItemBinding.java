/*
 * Abstract data-binding holder for a row with an avatar image and two included text bindings; the
 * constructor copies their label views into subtitleText and titleText so callers don't go through
 * the included bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTaskItemBinding extends ViewDataBinding {

  public final ImageView avatar;

  public final TextBaseBinding5 headerBinding;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextViewBinding2 statusBinding;

  public static final int DATA_TAG;

  static {
    DATA_TAG = 0;
  }

  public BaseTaskItemBinding(Object bindingComponent, View root, ImageView avatar, TextBaseBinding5 headerBinding, TextViewBinding2 statusBinding) {
        super(bindingComponent, root, 2);
    this.avatar = avatar;
    this.headerBinding = headerBinding;
    this.statusBinding = statusBinding;
    this.subtitleText = headerBinding.labelView;
    this.titleText = statusBinding.labelView;
  }
}
