/*
 * Shows a comment's reply count as formatted text and shows or hides that text based on the bound
 * CommentDiffCallback. setComment and setUser store their values, set separate dirty bits and
 * request a rebind; onFieldChange sets bits when the observed comment changes. executeBindings
 * reads the bits, recomputes the text when anything changed and the visibility only when the user
 * or a full invalidate is involved, then writes both to contentText.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import app.analytics.NumberFormatter;
import app.binding.ViewBindingAdapter;
import app.moment.adapter.CommentDiffCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class CommentReplyBindingImpl extends BaseCommentReplyBinding {
  /**
   * Bits: 0x1 comment object, 0x2 user, 0x4 comment property 24, 0x8 full invalidate; 0xF covers
   * all and 0xA covers user or invalidate.
   */
  public long dirtyFlags;
  
  public CommentReplyBindingImpl(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView,paramTextView);
  }

  public CommentReplyBindingImpl(View view, DataBindingComponent bindingComponent) {
    // The single mapped view sits at index 0 of the mapBindings result.
    this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.contentText.setTag(null);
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
    CommentDiffCallback commentDiffCallback = this.user;
    long l2 = l1 & 0xFL;
    String str = null;
    boolean bool = false;
    if (l2 != 0L) {
      long l;
      if (momentComment != null) {
        l = momentComment.getReplies();
      } else {
        // A missing comment counts as 0 replies.
        l = 0L;
      } 
      // The count is formatted only when a user is bound; otherwise str stays null and the text is
      // set to null.
      if (commentDiffCallback != null)
        str = NumberFormatter.formatCount(l); 
      // Example: setComment alone gives flags 0x1, so 0x1 & 0xA = 0 and visibility is left as is;
      // setUser gives 0x2 and recomputes it.
      if ((l1 & 0xAL) != 0L) {
        if (commentDiffCallback != null)
          bool = commentDiffCallback.getSelectable(); 
        // Inverts the flag: a selectable user gives false, a non-selectable or missing user gives
        // true, and that value goes to bindVisibility.
        bool ^= true;
      } 
    } 
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.contentText, str); 
    if ((l1 & 0xAL) != 0L)
      ViewBindingAdapter.bindVisibility(this.contentText, bool); 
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
      // Sets only the invalidate bit 0x8, which falls in both the 0xF and 0xA masks, so the next
      // pass rewrites text and visibility.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is the comment: fieldId 0 (all properties) sets 0x1, property 24 sets 0x4, and
    // other ids return false without a rebind.
    if (paramInt1 != 0)
      return false; 
    MomentComment momentComment = (MomentComment)paramObject;
    if (paramInt2 != 0) {
      if (paramInt2 != 24)
        return false; 
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void setComment(MomentComment paramMomentComment) {
    // Switches the observer in slot 0 to the new comment before storing it, so changes on the old
    // one no longer mark this binding dirty.
    updateRegistration(0, paramMomentComment);
    this.comment = paramMomentComment;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  public final void setUser(CommentDiffCallback paramCommentDiffCallback) {
    // The user is not registered as an observed field, so only a new setUser call refreshes the
    // visibility.
    this.user = paramCommentDiffCallback;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = false;
    // Routes id 10 to setComment and id 1 to setUser; any other id returns false.
    if (10 == paramInt) {
      MomentComment momentComment = (MomentComment)paramObject;
      setComment(momentComment);
      bool = true;
    } else if (1 == paramInt) {
      CommentDiffCallback commentDiffCallback = (CommentDiffCallback)paramObject;
      setUser(commentDiffCallback);
      bool = true;
    } 
    return bool;
  }
}
