/*
 * Abstract binding holder for a row built from plain views and five included bindings. It lifts
 * one view out of four of those includes into its own fields, so callers reach them without going
 * through the include. The static bind method attaches an existing view tree to this holder
 * through the library's default component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTicketBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView actionIcon;

  public final ImageView badgeIcon;

  public final ImageViewBinding5 badgeBinding;

  public final SimpleBinding2 bodyBinding;

  public final View dividerView;

  public final TextView countView;

  public final ViewBindingBase footerInfoBinding;

  public final ImageBinding3 footerBinding;

  public final ImageView iconView;

  public final LinearLayout rowLayout;

  public final TextViewBinding6 statusBinding;

  public final TextView subtitleView;

  public final BindingBaseWithIndex topBinding;

  public final TextView titleView;

  public final TextView rankView;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseTicketBinding(Object _bindingComponent, View _root, BindingBaseWithIndex topBinding,
      SimpleBinding2 bodyBinding, ImageView iconView, ImageViewBinding5 badgeBinding,
      ImageBinding3 footerBinding, LinearLayout rowLayout, TextView titleView,
      TextView subtitleView, TextViewBinding6 statusBinding, TextView countView,
      ViewBindingBase footerInfoBinding) {
    // 6 is the number of local observable slots the ViewDataBinding base reserves for this layout.
    super(_bindingComponent, _root, 6);
    this.topBinding = topBinding;
    this.bodyBinding = bodyBinding;
    this.iconView = iconView;
    this.badgeBinding = badgeBinding;
    this.footerBinding = footerBinding;
    this.rowLayout = rowLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusBinding = statusBinding;
    this.countView = countView;
    this.footerInfoBinding = footerInfoBinding;
    // These four shortcuts dereference included bindings, so badgeBinding, footerBinding,
    // statusBinding and footerInfoBinding must all be non-null when the constructor runs.
    this.badgeIcon = this.badgeBinding.imageView;
    this.actionIcon = this.footerBinding.image;
    this.rankView = this.statusBinding.textView;
    this.dividerView = this.footerInfoBinding.targetView;
  }

  /**
   * The result of ViewDataBinding.bind is cast, so the view must come from this layout id for the
   * cast to succeed.
   */
  public static BaseTicketBinding bind(android.view.View view) {
    return (BaseTicketBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.lif);
  }
}
