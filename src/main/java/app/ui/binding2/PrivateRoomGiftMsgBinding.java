/*
 * Binds one gift message row in a private room. A GiftMessageItem and a PrivateRoomChatAdapter
 * arrive through setVariable or setMemberInfo and set dirty bits. executeBindings turns them into
 * a title with the combo amount, a gift icon loaded with the adapter's placeholder, and a
 * chat-frame background read through the sender's personal decorations. Both values are also
 * pushed into two included bindings, which run at the end of each pass and take part in the
 * pending, invalidation and lifecycle calls.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ItemBaseBinding;
import app.chat.attach.GiftMessage;
import imagebinding.BackgroundBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.chat.item.GiftMessageItem;
import app.chat.item.ChatUserInfoHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;

public final class PrivateRoomGiftMsgBinding
extends ItemBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    /**
     * Bits: 1 inner include changed, 2 right include changed, 4 gift message, 8 memberInfo, 16
     * full invalidation. The constructor sets 16 through invalidateAll in place of -1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Mapped slot 1, the LinearLayout that receives the chat-frame background.
     */
    public final LinearLayout mboundView1;
    public GiftMessageItem giftMessage;
    public PrivateRoomChatAdapter memberInfo;

    static {
        // Each include name is reassembled from two parts of the stored string
        String[] layouts = new String[1];
        String head = "tract_include_item_private_room_gift_msg_1173599581ex".substring(0, 51);
        layouts[0] = "tract_include_item_private_room_gift_msg_1173599581ex".substring(51, 53).concat(head);
        // The first include sits at view index 4 inside root view 0 and uses R.layout.olz. The
        // second sits at index 5 inside view 1 and uses R.layout.oi2.
        sIncludes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.olz});
        String[] innerLayouts = new String[1];
        String innerHead = "tract_include_item_private_room_gift_msg_391830471ex".substring(0, 50);
        innerLayouts[0] = "tract_include_item_private_room_gift_msg_391830471ex".substring(50, 52).concat(innerHead);
        sIncludes.setIncludes(1, innerLayouts, new int[]{5}, new int[]{R.layout.oi2});
    }

    public PrivateRoomGiftMsgBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
    }

    private PrivateRoomGiftMsgBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots: 0 root LinearLayout, 1 inner LinearLayout, 2 icon, 3 title, 4
        // ImageUserBindingBase include, 5 AppCompatTextBindingBase include.
        super(component, view, (TextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextBindingBase) bindings[5], (ImageUserBindingBase) bindings[4], (LinearLayout) bindings[0]);
        this.titleView.setTag(null);
        ((AppCompatImageView) this.iconView).setTag(null);
        androidx.databinding.ViewDataBinding rightBinding = (AppCompatTextBindingBase) this.rightBinding;
        if (rightBinding != null) {
            setContainedBinding(rightBinding);
        }
        androidx.databinding.ViewDataBinding innerBinding = (ImageUserBindingBase) this.innerBinding;
        if (innerBinding != null) {
            setContainedBinding(innerBinding);
        }
        ((LinearLayout) this.middleBinding).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GiftMessageItem giftMessage = this.giftMessage;
        PrivateRoomChatAdapter memberInfo = this.memberInfo;
        long iconDirty = 0x1cL & dirtyFlags;
        String text = null;
        int placeholder = 0;
        String bgUrl;
        String iconUrl;
        if (iconDirty != 0L) {
            // messageDirty (4 or 16) gates the background chain. iconDirty also covers memberInfo
            // (8).
            long messageDirty = dirtyFlags & 0x14L;
            if (messageDirty != 0L) {
                ChatUserInfoHolder sender;
                // Each link from sender to user info, decorations, chat frame, resource and
                // background URL falls back to null when the one before it is null, so a message
                // without a frame yields a null URL.
                if (giftMessage != null) {
                    sender = giftMessage.info;
                } else {
                    sender = null;
                }
                NimChatUserInfo userInfo;
                if (sender != null) {
                    userInfo = sender.userInfo;
                } else {
                    userInfo = null;
                }
                PersonalDecorationsData personalDecorations;
                if (userInfo != null) {
                    personalDecorations = userInfo.getPersonalDecorations();
                } else {
                    personalDecorations = null;
                }
                BagResItem chatFrame;
                if (personalDecorations != null) {
                    chatFrame = personalDecorations.getChatFrame();
                } else {
                    chatFrame = null;
                }
                ChatFrameRsc chatFrameRsc;
                if (chatFrame != null) {
                    chatFrameRsc = chatFrame.getChatFrame();
                } else {
                    chatFrameRsc = null;
                }
                if (chatFrameRsc != null) {
                    bgUrl = chatFrameRsc.getBgUrl();
                } else {
                    bgUrl = null;
                }
            } else {
                bgUrl = null;
            }
            GiftMessage gift;
            if (giftMessage != null) {
                // The gift is read whenever iconDirty is set, because the icon needs its URL even
                // when only memberInfo changed.
                gift = giftMessage.extra;
            } else {
                gift = null;
            }
            // The placeholder stays 0 when memberInfo is null.
            if (memberInfo != null) {
                placeholder = memberInfo.getPlaceholder();
            }
            // "x" followed by the single combo amount; an amount of 3 gives "x3". It is null for a
            // null gift or when only memberInfo changed.
            String amountText = messageDirty != 0L && gift != null ? "x" + gift.getSingleComboAmount() : null;
            if (gift != null) {
                text = gift.getIconUrl();
            }
            // text first holds the icon URL and is then reused for the amount text.
            iconUrl = text;
            text = amountText;
        } else {
            bgUrl = null;
            placeholder = 0;
            iconUrl = null;
        }
        // The title, include profiles and background change only for the gift message or
        // invalidation. Example: a memberInfo-only change (8) skips this block but still reloads
        // the icon below with the new placeholder and the gift's icon URL.
        if ((0x14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
            ((AppCompatTextBindingBase) this.rightBinding).setUserProfile(giftMessage);
            ((ImageUserBindingBase) this.innerBinding).setUserProfile(giftMessage);
            BackgroundBindingAdapter.loadBackground(this.mboundView1, bgUrl);
        }
        if (iconDirty != 0L) {
            ViewBindingAdapter.loadImage((AppCompatImageView) this.iconView, iconUrl, placeholder);
        }
        // memberInfo reaches both includes on its own bit or on invalidation.
        if ((dirtyFlags & 0x18L) != 0L) {
            ((AppCompatTextBindingBase) this.rightBinding).setRoomInfo(memberInfo);
            ((ImageUserBindingBase) this.innerBinding).setRoomInfo(memberInfo);
        }
        // The inner include runs first, then the right one, both after their values were set
        // above.
        executeBindingsOn(((ImageUserBindingBase) this.innerBinding));
        executeBindingsOn(((AppCompatTextBindingBase) this.rightBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ImageUserBindingBase) this.innerBinding).hasPendingBindings()) {
            return true;
        }
        if (((AppCompatTextBindingBase) this.rightBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 is in every mask of executeBindings.
            this.mDirtyFlags = 16L;
        }
        ((ImageUserBindingBase) this.innerBinding).invalidateAll();
        ((AppCompatTextBindingBase) this.rightBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 10 stores the gift message inline with bit 4, and id 1 goes through setMemberInfo.
        // Any other id returns false.
        if (10 == variableId) {
            this.giftMessage = (GiftMessageItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (1 == variableId) {
            this.setMemberInfo((PrivateRoomChatAdapter) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Local field 0 is the inner include, whose field 0 sets bit 1. Local field 1 is the right
        // include, whose field 0 sets bit 2. Neither bit is in a mask, so they only cause the
        // includes to run again.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            AppCompatTextBindingBase appCompatTextBindingBase = (AppCompatTextBindingBase) value;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ImageUserBindingBase imageUserBindingBase = (ImageUserBindingBase) value;
        return this.onChangeInnerBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ImageUserBindingBase) this.innerBinding).setLifecycleOwner(owner);
        ((AppCompatTextBindingBase) this.rightBinding).setLifecycleOwner(owner);
    }

    public final boolean onChangeInnerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, notifies property id 1 and requests a rebind; the icon and both includes pick it
     * up in the next pass.
     */
    public final void setMemberInfo(PrivateRoomChatAdapter memberInfo) {
        this.memberInfo = memberInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
