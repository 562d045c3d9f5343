/*
 * Holds the views of one card layout: six nested include objects, several plain views, and inner
 * views pulled out of those includes so callers can reach them directly. The constructor first
 * stores everything it is given. It then reads iconImage, arrowImage, itemList and dividerView
 * from inside the includes, so the header, footer, item and cover includes must be non-null or
 * construction throws a NullPointerException. Concrete subclasses supply the binding logic. bind
 * attaches an instance to a view that has already been inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned 0 in the static block below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;
  public final AppIconBinding headerBinding;
  public final IconImageBaseBinding footerBinding;
  public final RecyclerBaseBinding itemBinding;
  public final LinearLayout actionRow;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView timeText;
  public final TextHolderBinding3 avatarBinding;
  public final TextFrameBinding badgeBinding;
  public final TextView countText;
  public final BaseViewBinding3 coverBinding;
  public final ConstraintLayout cardLayout;
  public final AppCompatImageView iconImage;
  public final AppCompatImageView arrowImage;
  public final RecyclerView itemList;
  public final View dividerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentBaseBinding(Object _bindingComponent, View _root,
      AppIconBinding headerBinding1,
      IconImageBaseBinding footerBinding1, RecyclerBaseBinding itemBinding1, LinearLayout actionRow,
      TextView titleText1, TextView subtitleText1, TextView timeText,
      TextHolderBinding3 avatarBinding1, TextFrameBinding badgeBinding,
      TextView countText1, BaseViewBinding3 coverBinding,
      ConstraintLayout cardLayout) {
    // The 6 is the number of local field slots ViewDataBinding reserves for observable
    // registrations, so subclasses can register under slots 0 to 5.
    super(_bindingComponent, _root, 6);
    this.headerBinding = headerBinding1;
    this.footerBinding = footerBinding1;
    this.itemBinding = itemBinding1;
    this.actionRow = actionRow;
    this.titleText = titleText1;
    this.subtitleText = subtitleText1;
    this.timeText = timeText;
    this.avatarBinding = avatarBinding1;
    this.badgeBinding = badgeBinding;
    this.countText = countText1;
    this.coverBinding = coverBinding;
    this.cardLayout = cardLayout;
    // These fields reach into the includes stored above, so for example the header's icon view is
    // available as iconImage without going through headerBinding.
    this.iconImage = this.headerBinding.iconView;
    this.arrowImage = this.footerBinding.iconImage;
    this.itemList = this.itemBinding.recyclerView;
    TextView nameText = this.avatarBinding.textView;
    TextView badgeText = this.badgeBinding.textView;
    this.dividerView = this.coverBinding.contentView;
  }

    public static ContentBaseBinding bind(android.view.View view) {
        // Resolves the binding for an inflated view against layout ozu with the default binding
        // component, then casts the result; the cast assumes that layout's binding is a subclass
        // of this class.
        return (ContentBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.ozu);
    }
}
