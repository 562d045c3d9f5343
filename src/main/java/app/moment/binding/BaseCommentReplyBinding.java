/*
 * Abstract comment-reply binding holding the bound TextView plus public MomentComment and
 * CommentDiffCallback fields, which subclasses fill in their setters and read when rebinding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.moment.adapter.CommentDiffCallback;

import jalsazo.camvideo.live.data.model.moment.MomentComment;

public abstract class BaseCommentReplyBinding extends ViewDataBinding {
  public final TextView contentText;

  public CommentDiffCallback user;

  public MomentComment comment;

  public BaseCommentReplyBinding(Object paramObject, View paramView, TextView paramTextView) {
    // One observed local field, which subclasses give to the comment.
    super(paramObject, paramView, 1);
    this.contentText = paramTextView;
  }

  public abstract void setComment(MomentComment paramMomentComment);

  public abstract void setUser(CommentDiffCallback c);
}
