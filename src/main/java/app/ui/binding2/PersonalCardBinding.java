/*
 * Binds a chat message row that draws a frame from the chat-frame resource found in the item's
 * user info and embeds three included layouts with their own bindings. A DataItemType1 (id 10) and
 * a PrivateRoomChatAdapter (id 1) arrive through setVariable, and each marks a dirty bit.
 * executeBindings forwards them to the three nested bindings, resolves background and corner image
 * URLs from the item, and then runs the nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner cascade to the same three children.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBindingAdapter;
import app.ui.binding.BagBaseBinding;
import app.chat.item.DataItemType1;
import app.chat.item.ChatUserInfoHolder;
import app.chat.ui2.PrivateRoomChatAdapter;
import strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;

public final class PersonalCardBinding extends BagBaseBinding {

    /**
     * Describes 8 bound views: root index 0 includes one layout at slot 5, and the
     * ConstraintLayout at index 1 includes two at slots 6 and 7. The tag strings pass through
     * StringDecoder.decode before use.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("tract_include_item_private_room_text_1125106682ex")}, new int[]{5},
                new int[]{R.layout.oi5});
        includedLayouts.setIncludes(1, new String[]{StringDecoder.decode("tract_include_item_private_room_text_873692089ex"),
                        StringDecoder.decode("tract_include_item_private_room_text_1135931711ex")}, new int[]{6, 7},
                new int[]{R.layout.oi3, R.layout.oi6});
    }

    public PersonalCardBinding(@NonNull View rootView,
                               DataBindingComponent component
    ) {
        this(rootView, component, mapBindings(component, rootView, 8, includedLayouts, null));
    }

    private PersonalCardBinding(View rootView, DataBindingComponent component, Object[] objArr) {
        // Slot mapping: 7 is avatarLayout, 6 titleView, 5 nameBinding, 4 imageView, 3 stateView
        // and 2 iconBinding.
        super(component, rootView, (ImageSlotBindingBase) objArr[7], (UserAvatarBindingBase) objArr[6],
                (ImageView) objArr[4], (ImageView) objArr[3], (ItemBindingBase) objArr[5],
                (AppCompatTextView) objArr[2]);
        ViewDataBinding avatarBinding = (ImageSlotBindingBase) this.avatarLayout;
        if (avatarBinding != null) {
            // setContainedBinding registers each included binding as a child of this one.
            setContainedBinding(avatarBinding);
        }
        ViewDataBinding titleBinding = (UserAvatarBindingBase) this.titleView;
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        imageView.setTag(null);
        ((ImageView) stateView).setTag(null);
        ViewDataBinding nameItemBinding = (ItemBindingBase) this.nameBinding;
        if (nameItemBinding != null) {
            setContainedBinding(nameItemBinding);
        }
        ((AppCompatTextView) iconBinding).setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so changes that arrive mid-pass set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DataItemType1 dataItem = (DataItemType1) contentBinding;
        PrivateRoomChatAdapter profile = (PrivateRoomChatAdapter) infoBinding;
        String personalCard = null;
        // 0x28 combines the item bit 0x8 with the invalidateAll bit 0x20, and 0x30 below combines
        // the adapter bit 0x10 with 0x20.
        long l = 0x28L & dirtyFlags;
        String str = null;
        String contentInfo = null;
        String chatUserInfoHolderText2 = null;

        if (l != 0L) {
            // Each hop from item to frame resource is null-checked. A null anywhere leaves all
            // three URLs null, and str is null when the item itself is null.
            ChatUserInfoHolder ChatUserInfoHolder = null;
            if (dataItem != null) {
                ChatUserInfoHolder = dataItem.info;
                str = dataItem.extra;
            }
            NimChatUserInfo nimChatUserInfo = null;
            if (ChatUserInfoHolder != null) {
                nimChatUserInfo = ChatUserInfoHolder.userInfo;
            }
            PersonalDecorationsData personalDecorations = null;
            if (nimChatUserInfo != null) {
                personalDecorations = nimChatUserInfo.getPersonalDecorations();
            }
            BagResItem personalCard2 = null;
            if (personalDecorations != null) {
                personalCard2 = personalDecorations.getChatFrame();
            }
            ChatFrameRsc chatFrame = null;
            if (personalCard2 != null) {
                chatFrame = personalCard2.getChatFrame();
            }
            if (chatFrame != null) {
                contentInfo = chatFrame.getBgUrl();
                personalCard = chatFrame.getUpperRightUrl();
                chatUserInfoHolderText2 = chatFrame.getLowerRightUrl();
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ((ImageSlotBindingBase) this.avatarLayout).setRoomInfo(profile);
            ((UserAvatarBindingBase) this.titleView).setItemInfo(profile);
            ((ItemBindingBase) this.nameBinding).setItemInfo(profile);
        }
        // The lower-right URL goes to imageView and the upper-right one to stateView, while the
        // text view gets both the extra text and the background URL; null URLs are passed on as
        // they are.
        if (l != 0L) {
            ((ImageSlotBindingBase) this.avatarLayout).setUserTag(dataItem);
            ((UserAvatarBindingBase) this.titleView).setUserInfo(dataItem);
            ImageBindingAdapter.setImageUrl(imageView, chatUserInfoHolderText2);
            ImageBindingAdapter.setImageUrl((ImageView) stateView, personalCard);
            ((ItemBindingBase) this.nameBinding).setUserInfo(dataItem);
            TextViewBindingAdapter.setText((AppCompatTextView) iconBinding, str);
            ImageBindingAdapter.setBackgroundUrl3((AppCompatTextView) iconBinding, contentInfo);
        }
        // Children run after their variables were set above, so each one binds the values set in
        // this pass.
        executeBindingsOn(((ItemBindingBase) this.nameBinding));
        executeBindingsOn(((UserAvatarBindingBase) this.titleView));
        executeBindingsOn(((ImageSlotBindingBase) this.avatarLayout));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or any of the three children still has
            // dirty flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBindingBase) nameBinding).hasPendingBindings())
            return true;
        if (((UserAvatarBindingBase) titleView).hasPendingBindings())
            return true;
        if (((ImageSlotBindingBase) avatarLayout).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with 0x20, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x20L;
        }
        ((ItemBindingBase) nameBinding).invalidateAll();
        ((UserAvatarBindingBase) titleView).invalidateAll();
        ((ImageSlotBindingBase) avatarLayout).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 stores the item inline with bit 0x8 and id 1 goes through setProfile; other ids
        // return false.
        if (10 == variableId) {
            contentBinding = (DataItemType1) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setProfile((PrivateRoomChatAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, but only when fieldId is 0. Any
        // other pair returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onBadgeChanged(fieldId);
            case 1:
                return onDecorationChanged(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBindingBase) nameBinding).setLifecycleOwner(lifecycleOwner);
        ((UserAvatarBindingBase) titleView).setLifecycleOwner(lifecycleOwner);
        ((ImageSlotBindingBase) avatarLayout).setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onDecorationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only the 0x30 mask, so a new adapter is pushed to the nested bindings without
     * recomputing the frame URLs.
     */
    public final void setProfile(@Nullable PrivateRoomChatAdapter profile) {
        this.infoBinding = profile;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
