/*
 * Binds one MomentComment and a CommentDiffCallback handler to a comment row. The root embeds
 * three included child bindings: this binding fills the avatar, the comment text and the nickname
 * views itself, and it passes the comment and the handler down to each child. Setters and change
 * callbacks only set bits in dirtyFlags under a lock and then request a rebind. executeBindings
 * later takes a snapshot of those bits, reads the comment's nested fields with a null check at
 * every step, writes only the views whose masks match, and then runs the children. Invalidation,
 * pending checks and lifecycle owners are passed on to all three children.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import app.moment.adapter.CommentDiffCallback;
import app.moment.adapter.CommentMenuClick;
import app.moment.adapter.CommentReportClick;
import stringcodec.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.BagBaseBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.CommentExtend;
import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.RichText;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class MomentCommentBinding extends BagBaseBinding  {

    /**
     * Eight binding slots, the same count that the public constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    static {
        // The include tags come from StringDecoder when the class loads. Each tag pairs by
        // position with a slot in the next array and a layout id in the last one, so the three
        // arrays must keep the same length and order.
        String[] layouts = {StringDecoder.decode("tract_include_item_square_moment_860033560ex"),
                StringDecoder.decode("tract_include_item_square_moment_1213761509ex"),
                StringDecoder.decode("tract_include_item_square_moment_1261906935ex")};
        // All three includes sit under the root view at index 0. They fill slots 5, 6 and 7, which
        // the private constructor casts to the content, reply and avatar child bindings.
        sIncludes.setIncludes(0, layouts, new int[] {5, 6, 7}, new int[] {R.layout.ojd, R.layout.oj8, R.layout.ojc});
    }

    /**
     * mapBindings walks the view tree once. Slot 0 is the root ConstraintLayout, 1 the avatar
     * image, 2 the nickname text, 3 the comment text, 4 the menu image view and 5 to 7 the
     * included bindings.
     */
    public MomentCommentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private MomentCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order here fixes which slot each inherited field gets, and executeBindings
        // relies on that, for example slot 3 is titleView, which shows the plain text.
        super(bindingComponent, root
            , (BaseCommentBinding) bindings[7]
            , (AvatarImageView) bindings[1]
            , (TextView) bindings[3]
            , (BaseCommentContentBinding) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (BaseCommentReplyBinding) bindings[6]);
        // included bindings point back to this binding as their container
        ViewDataBinding avatarLayout = (BaseCommentBinding) this.avatarLayout;
        // Registering each child as contained lets the child's changes reach onFieldChange of this
        // binding.
        if (avatarLayout != null) {
            setContainedBinding(avatarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AvatarImageView) infoBinding).setTag(null);
        ((TextView) titleView).setTag(null);
        ViewDataBinding contentBinding = (BaseCommentContentBinding) this.contentBinding;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        imageView.setTag(null);
        ((TextView) stateView).setTag(null);
        ViewDataBinding mediaBinding = (BaseCommentReplyBinding) this.extraBinding;
        if (mediaBinding != null) {
            setContainedBinding(mediaBinding);
        }
        // Tagging the root with R.id.dataBinding lets code that holds only the view get back to
        // this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of dirtyFlags with 0x20 and invalidates the
        // children, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x31, 0x21 and 0x30),
                // so a full invalidation runs every branch.
                dirtyFlags = 0x20L;
        }
        ((BaseCommentContentBinding) contentBinding).invalidateAll();
        ((BaseCommentReplyBinding) extraBinding).invalidateAll();
        ((BaseCommentBinding) avatarLayout).invalidateAll();
        // The children are invalidated before the rebind request, so a single pass picks up all of
        // them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked first, under the same lock the setters use. A
            // pending child also makes the whole row pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((BaseCommentContentBinding) contentBinding).hasPendingBindings()) {
            return true;
        }
        if (((BaseCommentReplyBinding) extraBinding).hasPendingBindings()) {
            return true;
        }
        if (((BaseCommentBinding) avatarLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 carries the comment. updateRegistration watches it in slot 0, so its later
        // notifications come back through onFieldChange case 0.
        if (10 == variableId) {
            MomentComment bagBinding = (MomentComment) variable;
            updateRegistration(0, bagBinding);
            this.bagBinding = bagBinding;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (1 == variableId) {
            // Id 1 goes through setTagBinding. Any other id is refused by returning false.
            setTagBinding((CommentDiffCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment and slots 1 to 3 are the reply, content and avatar child bindings.
        // Each handler sets only its own dirty bit.
        switch (localFieldId) {
            case 0 :
                MomentComment comment = (MomentComment) object;
                return onChangeBagBinding(fieldId);
            case 1 :
                BaseCommentReplyBinding media = (BaseCommentReplyBinding) object;
                return onChangeSquareCommentMedia(fieldId);
            case 2 :
                BaseCommentContentBinding content = (BaseCommentContentBinding) object;
                return onChangeSquareCommentContent(fieldId);
            case 3 :
                return onChangeSquareCommentAvatarLayout((BaseCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks the comment dirty. A notification about
     * a single property returns false and is ignored here.
     */
    public final boolean onChangeBagBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8, set here and by the two handlers that follow, lie outside 0x31, 0x21
     * and 0x30. A child change therefore only makes the binding pending and leads to the
     * executeBindingsOn calls at the end of executeBindings.
     */
    public final boolean onChangeSquareCommentMedia(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSquareCommentContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSquareCommentAvatarLayout(BaseCommentBinding squareCommentAvatarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData it observes follows this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseCommentContentBinding) this.contentBinding).setLifecycleOwner(lifecycleOwner);
        ((BaseCommentReplyBinding) this.extraBinding).setLifecycleOwner(lifecycleOwner);
        ((BaseCommentBinding) this.avatarLayout).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x10, which counts toward the 0x31 and 0x30 masks. A new handler therefore rebuilds
     * the click listeners and is passed to the children, but it does not trigger a new read of the
     * comment text.
     */
    public final void setTagBinding(CommentDiffCallback tagBinding) {
        this.tagBinding = tagBinding;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentComment bagBinding = (MomentComment) this.bagBinding;
        CommentDiffCallback momentHandler = (CommentDiffCallback) this.tagBinding;
        // 0x31 is the comment bit 0x1, the handler bit 0x10 and the full-invalidation bit 0x20,
        // which are the inputs that either the view text or the click listeners depend on.
        long commentOrHandlerFlags = 0x31L & dirtyFlags;
        String bagBindingPlain = null;
        ViewClickHandler reportClick;
        ViewClickHandler menuClick;
        String bagBindingCommentExtendUserInfoNickname;
        String bagBindingCommentExtendUserInfoAvatar;
        String bagBindingCommentExtendPackageItemAvatarFrameRscUrl;
        String bagBindingCommentExtendPackageItemAvatarFrameRscType;

        if (commentOrHandlerFlags != 0) {
            // 0x21 limits the model reads to a changed comment or a full rebind. For example,
            // after setTagBinding alone the bits are 0x10: 0x10 & 0x21 is 0, so the else branch
            // nulls these strings, and they go unused because the 0x21 block below is skipped as
            // well.
            if ((dirtyFlags & 0x21L) != 0) {
                CommentExtend bagBindingCommentExtend;
                RichText bagBindingText;
                // Each link in comment, commentExtend, userInfo or packageItem, and avatarFrame is
                // read only when it is non-null. Any null leaves every value after it null.
                if (bagBinding != null) {
                    // read bagBinding.commentExtend
                    bagBindingCommentExtend = bagBinding.getCommentExtend();
                    // read bagBinding.text
                    bagBindingText = bagBinding.getText();
                } else {
                    bagBindingCommentExtend = null;
                    bagBindingText = null;
                }
                PackageItem bagBindingCommentExtendPackageItem;
                UserInfo bagBindingCommentExtendUserInfo;
                if (bagBindingCommentExtend != null) {
                    // read bagBinding.commentExtend.userInfo
                    bagBindingCommentExtendUserInfo = bagBindingCommentExtend.getUserInfo();
                    // read bagBinding.commentExtend.packageItem
                    bagBindingCommentExtendPackageItem = bagBindingCommentExtend.getPackageItem();
                } else {
                    bagBindingCommentExtendPackageItem = null;
                    bagBindingCommentExtendUserInfo = null;
                }
                // read bagBinding.text.plain
                bagBindingPlain = bagBindingText != null ? bagBindingText.getPlain() : null;
                if (bagBindingCommentExtendUserInfo != null) {
                    // read bagBinding.commentExtend.userInfo.avatar
                    bagBindingCommentExtendUserInfoAvatar = bagBindingCommentExtendUserInfo.getAvatar();
                    // read bagBinding.commentExtend.userInfo.nickname
                    bagBindingCommentExtendUserInfoNickname = bagBindingCommentExtendUserInfo.getNickname();
                } else {
                    bagBindingCommentExtendUserInfoNickname = null;
                    bagBindingCommentExtendUserInfoAvatar = null;
                }
                DressUpData bagBindingCommentExtendPackageItemAvatarFrame;
                if (bagBindingCommentExtendPackageItem != null) {
                    // read bagBinding.commentExtend.packageItem.avatarFrame
                    bagBindingCommentExtendPackageItemAvatarFrame = bagBindingCommentExtendPackageItem.getAvatarFrame();
                } else {
                    bagBindingCommentExtendPackageItemAvatarFrame = null;
                }
                if (bagBindingCommentExtendPackageItemAvatarFrame != null) {
                    // read bagBinding.commentExtend.packageItem.avatarFrame.rscUrl
                    bagBindingCommentExtendPackageItemAvatarFrameRscUrl = bagBindingCommentExtendPackageItemAvatarFrame.getRscUrl();
                    // read bagBinding.commentExtend.packageItem.avatarFrame.rscType
                    bagBindingCommentExtendPackageItemAvatarFrameRscType = bagBindingCommentExtendPackageItemAvatarFrame.getRscType();
                } else {
                    bagBindingCommentExtendPackageItemAvatarFrameRscType = null;
                    bagBindingCommentExtendPackageItemAvatarFrameRscUrl = null;
                }
            } else {
                bagBindingCommentExtendPackageItemAvatarFrameRscType = null;
                bagBindingPlain = null;
                bagBindingCommentExtendUserInfoNickname = null;
                bagBindingCommentExtendUserInfoAvatar = null;
                bagBindingCommentExtendPackageItemAvatarFrameRscUrl = null;
            }
            // A listener is built only when a handler exists. A new pair is created on each pass,
            // holding the current comment together with the handler.
            if (momentHandler != null) {
                CommentReportClick commentReportClick = new CommentReportClick(bagBinding, momentHandler);
                reportClick = new ViewClickHandler(commentReportClick);
                CommentMenuClick commentMenuClick = new CommentMenuClick(bagBinding, momentHandler);
                menuClick = new ViewClickHandler(commentMenuClick);
            } else {
                reportClick = null;
                menuClick = null;
            }
        } else {
            // With none of 0x1, 0x10 or 0x20 dirty, these locals stay null. They are written only
            // under masks that this case also fails, so nothing here reaches a view.
            reportClick = null;
            menuClick = null;
            bagBindingCommentExtendUserInfoNickname = null;
            bagBindingCommentExtendUserInfoAvatar = null;
            bagBindingCommentExtendPackageItemAvatarFrameRscUrl = null;
            bagBindingCommentExtendPackageItemAvatarFrameRscType = null;
        }
        // The handler goes to all three children whenever it changes or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            ((BaseCommentBinding) this.avatarLayout).setUser(momentHandler);
            ((BaseCommentContentBinding) this.contentBinding).setUser(momentHandler);
            ((BaseCommentReplyBinding) this.extraBinding).setUser(momentHandler);
        }
        // The comment goes to the avatar and content children along with the avatar, text and
        // nickname views. The reply child is updated at the end of this block.
        if ((dirtyFlags & 0x21L) != 0) {
            ((BaseCommentBinding) this.avatarLayout).setComment(bagBinding);
            // The frame url and type are null when the comment has no packageItem or avatarFrame,
            // so the avatar is set without a frame.
            AvatarImageView.setAvatarWithOptions((AvatarImageView) this.infoBinding, bagBindingCommentExtendUserInfoAvatar, bagBindingCommentExtendPackageItemAvatarFrameRscUrl, bagBindingCommentExtendPackageItemAvatarFrameRscType, 0.0F);
            TextViewBindingAdapter.setText((TextView) this.titleView, bagBindingPlain);
            ((BaseCommentContentBinding) this.contentBinding).setComment(bagBinding);
            TextViewBindingAdapter.setText((TextView) this.stateView, bagBindingCommentExtendUserInfoNickname);
            ((BaseCommentReplyBinding) this.extraBinding).setComment(bagBinding);
        }
        // The avatar image and the nickname both get the report listener, and the image view gets
        // the menu listener. When the handler is null, null is passed to clear them.
        if (commentOrHandlerFlags != 0) {
            ViewBindingAdapter.setOnClick((AvatarImageView) this.infoBinding, reportClick);
            ViewBindingAdapter.setOnClick(this.imageView, menuClick);
            ViewBindingAdapter.setOnClick((TextView) this.stateView, reportClick);
        }
        // The children run last, so they bind with the comment and handler that were just set on
        // them.
        executeBindingsOn(((BaseCommentContentBinding) this.contentBinding));
        executeBindingsOn(((BaseCommentReplyBinding) this.extraBinding));
        executeBindingsOn(((BaseCommentBinding) this.avatarLayout));
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bagBinding
        flag 1 (0x2L): squareCommentMedia
        flag 2 (0x4L): squareCommentContent
        flag 3 (0x8L): squareCommentAvatarLayout
        flag 4 (0x10L): tagBinding
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
