/*
 * Abstract data-binding contract for a comment row; subclasses take a MomentComment and a
 * CommentDiffCallback, and the constructor reorders its arguments for ViewDataBinding, which takes
 * the binding component first.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moment.adapter.CommentDiffCallback;

import jalsazo.camvideo.live.data.model.moment.MomentComment;

public abstract class BaseCommentBinding extends ViewDataBinding {
  public BaseCommentBinding(View view, int paramInt, Object paramObject) {
    super(paramObject, view, paramInt);
  }
  
  public abstract void setComment(MomentComment paramMomentComment);
  
  public abstract void setUser(CommentDiffCallback paramCommentDiffCallback);
}
