/*
 * Abstract comment-content binding that holds the bound TextView and a public MomentComment field,
 * which subclasses fill in setComment.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.moment.adapter.CommentDiffCallback;

import jalsazo.camvideo.live.data.model.moment.MomentComment;

public abstract class BaseCommentContentBinding extends ViewDataBinding {
  public final TextView contentText;

  public MomentComment comment;

  public BaseCommentContentBinding(Object paramObject, View paramView, TextView paramTextView) {
    // Fixes the observed local field count at one, the slot subclasses use for the comment.
    super(paramObject, paramView, 1);
    this.contentText = paramTextView;
  }

  public abstract void setComment(MomentComment paramMomentComment);

  public abstract void setUser(CommentDiffCallback c);
}
