package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.ViewBindingAdapter;
import app.moment.adapter.CommentDiffCallback;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the comment's time in contentText.
 */
public final class CommentContentBindingImpl extends BaseCommentContentBinding {
  /**
   * Bits: 1 comment, 2 unused here, 4 full rebind.
   */
  public long dirtyFlags;
  
  public CommentContentBindingImpl(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, paramTextView);
  }

  public CommentContentBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    MomentComment momentComment = this.comment;
    // 0x5 is comment or full rebind; a user change never rerenders.
    long l2 = l1 & 0x5L;
    long l3 = 0L;
    // A null comment passes time 0 to the adapter.
    if (l2 != 0L && momentComment != null)
      l3 = momentComment.getCommentAt(); 
    if (l2 != 0L)
      ViewBindingAdapter.bindTime(this.contentText, l3); 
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
  public final void setComment(MomentComment paramMomentComment) {
    // Watches the new comment in slot 0 before storing it.
    updateRegistration(0, paramMomentComment);
    this.comment = paramMomentComment;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  public final void setUser(CommentDiffCallback paramCommentDiffCallback) {}
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = false;
    if (10 == paramInt) {
      MomentComment momentComment = (MomentComment)paramObject;
      setComment(momentComment);
      bool = true;
    } else if (1 == paramInt) {
      CommentDiffCallback commentDiffCallback = (CommentDiffCallback)paramObject;
      bool = true;
    } 
    return bool;
  }
}
