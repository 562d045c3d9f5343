/*
 * Holds the views of one comment row and the MomentCommentDialog they are filled from, for a
 * subclass to apply in setComment and its bind pass. The base constructor reserves two observed
 * slots, which CommentItemBindingImpl2 uses for a comment object and the LiveData that holds it;
 * inflate builds the row from its layout with no parent.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final View avatarHolder;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView contentText;

  /**
   * Read during each rebind; setComment stores the dialog here before asking for a rebind.
   */
  public MomentCommentDialog comment;

  // Set by the dialog alongside comment; the row's clicks are wired in the dialog itself.
  public MomentCommentDialog presenter;

  public CommentItemBinding(Object _bindingComponent, View _root,
      View avatarHolder, AvatarImageView avatar, TextView nameText, TextView timeText,
      ImageView badge, TextView likeCountText, TextView contentText) {
    super(_bindingComponent, _root, 2);
    this.avatarHolder = avatarHolder;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.badge = badge;
    this.likeCountText = likeCountText;
    this.contentText = contentText;
  }

  public abstract void setComment(@Nullable MomentCommentDialog comment);

  /**
   * With a null parent and attachToRoot false, the caller must add the returned root to a
   * container.
   */
  public static CommentItemBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.lk1, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
