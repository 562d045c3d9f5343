/*
 * Abstract binding that keeps an icon ImageView, a LinearLayout and a label TextView as final
 * fields. It declares zero local observable fields and adds no behaviour beyond storing the three
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBindingBase extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout layout;

  public final TextView label;

  public ImageLinearBindingBase(Object _bindingComponent, View _root, ImageView icon,
      LinearLayout layout, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.layout = layout;
    this.label = label;
  }
}
