/*
 * Abstract data-binding holder for a layout with an icon, a label, a divider and two included
 * bindings, where two fields are shortcuts into those included bindings. The constructor reads
 * those inner views from the bindings it receives, so those bindings must be fully built first.
 * inflate creates the layout with the default binding component and does not attach it to a
 * parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFansClubBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextHolderBinding2 topBinding;

  public final TextView label;

  public final View footerView;

  public final ViewHolderBinding bottomBinding;

  public final TextView valueText;

  public final View divider;

  public static final int DATA_TAG;

  static {
    DATA_TAG = 0;
  }

  public BaseFansClubBinding(Object bindingComponent, View root, TextHolderBinding2 topBinding, ImageView icon, View divider, ViewHolderBinding bottomBinding, TextView label) {
        super(bindingComponent, root, 2);
    this.topBinding = topBinding;
    this.icon = icon;
    this.divider = divider;
    this.bottomBinding = bottomBinding;
    this.label = label;
    this.valueText = topBinding.labelView;
    this.footerView = bottomBinding.contentView;
  }

    public static BaseFansClubBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz4, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
