/*
 * Holds the views of a layout made of a root ConstraintLayout, an ImageView, a LinearLayout, a
 * badge image, a TextView and three included sub-bindings. The constructor also extracts an avatar
 * image and two text views from those includes, so callers need not go through the includes to
 * reach them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AchieveRecordDetailBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final LinearLayout containerLayout;
  public final ImageView avatarImage;
  public final TextView nameText;
  public final TextView titleText;
  public final AbstractAvatarBinding avatarBinding;
  public final AppCompatImageView badgeImage;
  public final AbstractTextBinding2 textBinding;
  public final TextView textView;
  public final AbstractTitleBinding titleBinding;

  public AchieveRecordDetailBaseBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, ImageView imageView,
        AbstractAvatarBinding avatarBinding, AppCompatImageView badgeImage,
        LinearLayout containerLayout, AbstractTextBinding2 textBinding,
        TextView textView, AbstractTitleBinding titleBinding
        ) {
    // Three local fields cover the observable slots the subclass handles in onFieldChange.
    super(bindingComponent, root, 3);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.avatarBinding = avatarBinding;
    this.badgeImage = badgeImage;
    this.containerLayout = containerLayout;
    this.textBinding = textBinding;
    this.textView = textView;
    this.titleBinding = titleBinding;
    // avatarBinding, textBinding and titleBinding are dereferenced here, so none of them may be
    // null.
    this.avatarImage = this.avatarBinding.imageView;
    this.nameText = this.textBinding.textView;
    this.titleText = this.titleBinding.textView;
  }
}
