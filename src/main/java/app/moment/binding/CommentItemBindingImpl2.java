/*
 * Binds one comment row from the comment currently selected in a MomentCommentDialog. setComment,
 * a new value in the dialog's selectedComment LiveData, or a whole-object change on the observed
 * MomentComment each set a dirty bit and request a rebind. executeBindings then clears the bits
 * under the lock, walks the null-checked chain from dialog to comment text, author, avatar frame
 * and reply count, and writes the results to the avatar and four text views. A null link anywhere
 * in that chain turns the values behind it into null or zero, so the views are cleared rather than
 * left as they were.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.livedata.SafeLiveData;
import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.CommentExtend;
import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.MomentCommentStats;
import jalsazo.camvideo.live.data.model.moment.RichText;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class CommentItemBindingImpl2 extends CommentItemBinding {
  /**
   * Views with no binding expression are found by id and placed in slots 6 to 8 of the array that
   * mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 1 comment object changed, 2 LiveData value changed, 4 comment variable set, 8 full
   * rebind. The field starts at all ones, and the constructor's invalidateAll then replaces that
   * with 8.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.hee, 6);
    sViewsWithIds.put(R.id.h8a, 7);
    sViewsWithIds.put(R.id.iez, 8);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under one lock, so a change that arrives during the bind sets
    // fresh bits and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    MomentCommentDialog comment = this.comment;
    // Every bit leads to the same full refresh. For example, a LiveData update gives 2 & 15 = 2,
    // which is nonzero.
    long changed = dirtyFlags & 15L;
    String plainText = null;
    String nickname;
    String avatarUrl;
    String frameUrl;
    String frameType;
    long replyCount;
    long commentTime;
    if (changed != 0L) {
      SafeLiveData<MomentComment> selectedComment;
      if (comment != null) {
        selectedComment = comment.selectedComment;
      } else {
        selectedComment = null;
      }

      // The LiveData observation moves to the current dialog's selectedComment, so a switch of
      // dialog stops updates from the old one; passing null removes the observation.
      this.updateLiveDataRegistration(1, selectedComment);
      MomentComment momentComment;
      if (selectedComment != null) {
        momentComment = selectedComment.getValue();
      } else {
        momentComment = null;
      }

      // The selected comment itself is observed in slot 0, so its changes reach onFieldChange and
      // then markDirty.
      this.updateRegistration(0, momentComment);
      RichText text;
      CommentExtend extend;
      MomentCommentStats stats;
      long commentAt;
      if (momentComment != null) {
        text = momentComment.getText();
        extend = momentComment.getCommentExtend();
        stats = momentComment.getCommentStats();
        commentAt = momentComment.getCommentAt();
      } else {
        text = null;
        extend = null;
        stats = null;
        commentAt = 0L;
      }

      plainText = text != null ? text.getPlain() : null;
      PackageItem packageItem;
      UserInfo userInfo;
      if (extend != null) {
        packageItem = extend.getPackageItem();
        userInfo = extend.getUserInfo();
      } else {
        packageItem = null;
        userInfo = null;
      }

      long replies = 0L;
      if (stats != null) {
        replies = stats.getReplies();
      }

      DressUpData avatarFrame;
      if (packageItem != null) {
        avatarFrame = packageItem.getAvatarFrame();
      } else {
        avatarFrame = null;
      }

      if (userInfo != null) {
        nickname = userInfo.getNickname();
        avatarUrl = userInfo.getAvatar();
      } else {
        avatarUrl = null;
        nickname = null;
      }

      if (avatarFrame != null) {
        frameUrl = avatarFrame.getRscUrl();
        frameType = avatarFrame.getRscType();
      } else {
        frameUrl = null;
        frameType = null;
      }

      replyCount = replies;
      commentTime = commentAt;
    } else {
      nickname = null;
      avatarUrl = null;
      frameUrl = null;
      frameType = null;
      replyCount = 0L;
      commentTime = 0L;
    }

    if (changed != 0L) {
      // The frame URL and type come from the package item's avatar frame and are null when any
      // link leading to it is missing.
      AvatarImageView.setAvatarWithOptions(this.avatar, avatarUrl, frameUrl, frameType, 0.0F);
      TextViewBindingAdapter.setText(this.nameText, plainText);
      ViewBindingAdapter.setTime(this.timeText, commentTime);
      TextViewBindingAdapter.setText(this.likeCountText, nickname);
      this.contentText.setText(NumberFormatter.formatCount(Long.valueOf(replyCount)));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }

      return pending;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are assigned rather than OR-ed, which drops earlier bits; bit 8 alone already
      // selects the full refresh.
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled;
    if (4 == variableId) {
      this.setComment((MomentCommentDialog) value);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the MomentComment and slot 1 the LiveData; other slots report no change. For the
    // LiveData, only field id 0 sets bit 2.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }

      SafeLiveData liveData = (SafeLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }

    MomentComment momentComment = (MomentComment) object;
    return this.markDirty(fieldId);
  }

  @Override
  public final void setComment(@Nullable MomentCommentDialog comment) {
    this.comment = comment;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(4);
    this.requestRebind();
  }

  /**
   * Only field id 0, a change of the whole object, sets bit 1; property-specific ids return false
   * and cause no rebind.
   */
  public final boolean markDirty(int fieldId) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    }
  }

  public CommentItemBindingImpl2(View _root, DataBindingComponent _bindingComponent) {
    // The array has nine slots: slots 6 to 8 come from sViewsWithIds and the rest from the layout.
    // The private constructor casts each slot to its view type.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
  }

  private CommentItemBindingImpl2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (View) bindings[7], (AvatarImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[6],
        (TextView) bindings[2], (TextView) bindings[5]);
    TextView extraText = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.likeCountText.setTag(null);
    this.contentText.setTag(null);
    // Tagging the root with this object lets a later lookup from the view find the binding, and
    // invalidateAll schedules the first bind.
    _root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
