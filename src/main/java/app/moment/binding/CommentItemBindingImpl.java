/*
 * Comment-row binding over one mapped view that tracks dirty state, with executeBindings only
 * clearing the flags. It watches local field 0 for whole-object changes and reports variable ids
 * 10 and 1 as handled.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.moment.adapter.CommentDiffCallback;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.MomentComment;

public final class CommentItemBindingImpl extends BaseCommentBinding {
  /**
   * Starts at -1, then the constructor's invalidateAll replaces it with the full-invalidate bit 4.
   */
  public long dirtyFlags = -1L;
  
  public final View commentView;

  public CommentItemBindingImpl(View paramView, DataBindingComponent paramcc) {
    // Passes an observed local field count of one, with the component as the base constructor's
    // last argument.
    super(paramView, 1, paramcc);
    Object[] bindings = ViewDataBinding.mapBindings(paramcc, paramView, 1, null, null);
    // mapBindings returns the single tagged view at index 0.
    this.commentView = (View)bindings[0];
    this.commentView.setTag(null);
    // Registers this binding on the root view so it can be fetched from the view later.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    boolean bool;
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only local field 0 with fieldId 0 (all properties) sets bit 0x1; anything else returns false
    // so no rebind is queued.
    if (paramInt1 != 0)
      return false; 
    MomentComment momentComment = (MomentComment)paramObject;
    if (paramInt2 != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void setComment(MomentComment paramMomentComment) {}
  
  @Override
  public final void setUser(CommentDiffCallback paramCommentDiffCallback) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // True for ids 10 and 1, false otherwise.
    boolean bool = false;
    if (10 == paramInt) {
      MomentComment momentComment = (MomentComment)paramObject;
      bool = true;
    } else if (1 == paramInt) {
      CommentDiffCallback commentDiffCallback = (CommentDiffCallback)paramObject;
      bool = true;
    } 
    return bool;
  }
}
