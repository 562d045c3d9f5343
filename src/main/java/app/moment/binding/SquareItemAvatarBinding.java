/*
 * Shows the author's avatar and avatar frame for a square item from a SquareItemView. setItemView
 * stores the view and sets a dirty bit. executeBindings then follows itemView.itemLive.value down
 * to the user avatar and to the package item's frame url and type. On the way it observes the
 * LiveData in slot 0 and the MomentData in slot 1, so a new value, or a change inside the current
 * value, sets bit 0x1 or 0x2 and leads to the same rebind.
 */
package app.moment.binding;

import android.view.View;

import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SquareItemAvatarBinding extends SquareItemBaseBinding  {

    public SquareItemAvatarBinding(Object bindingComponent, View root, AvatarImageView avatar) {
        super(bindingComponent, root, avatar);
    }

    /**
     * Maps a single view, the AvatarImageView at index 0. dirtyFlags is set to -1 and then
     * narrowed to 0x8 by invalidateAll.
     */
    public SquareItemAvatarBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (AvatarImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.avatar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only accepted variable. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setItemView((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item LiveData and slot 1 its current MomentData, matching the registration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                SafeLiveData<?> itemLive = (SafeLiveData<?>) object;
                return onChangeItemLive(fieldId);
            case 1 :
                return onChangeItemLiveValue((MomentData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLiveValue(MomentData itemLiveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItemView(SquareItemView itemView) {
        this.itemView = itemView;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafeLiveData<MomentData> itemLive = null;
        String itemLiveValueUserInfoAvatar = null;
        MomentData itemLiveValue = null;
        UserInfo itemLiveValueUserInfo = null;
        SquareItemView itemView = this.itemView;
        DressUpData avatarFrameGetValuePackageItemAvatarFrame = null;
        String avatarFrameGetValuePackageItemAvatarFrameRscUrl = null;
        PackageItem itemLiveValuePackageItem = null;
        String avatarFrameGetValuePackageItemAvatarFrameRscType = null;

        // 0xf covers all four bits, so any change, even a field change inside the MomentData,
        // reads the whole chain again starting from itemView.
        if ((dirtyFlags & 0xfL) != 0) {

                if (itemView != null) {
                    // read itemView.itemLive
                    itemLive = itemView.getItemLive();
                }
            // Registration runs on every pass with whatever LiveData is current. When itemView or
            // its itemLive is null, slot 0 is given null.
            updateLiveDataRegistration(0, itemLive);

                if (itemLive != null) {
                    // read itemView.itemLive.value
                    itemLiveValue = itemLive.getValue();
                }
            // Slot 1 watches the value object itself, so changes inside it arrive through
            // onChangeItemLiveValue without the LiveData having to emit.
            updateRegistration(1, itemLiveValue);

                if (itemLiveValue != null) {
                    // read itemView.itemLive.value.userInfo
                    itemLiveValueUserInfo = itemLiveValue.getUserInfo();
                    // read itemView.itemLive.value.packageItem
                    itemLiveValuePackageItem = itemLiveValue.getPackageItem();
                }

                if (itemLiveValueUserInfo != null) {
                    // read itemView.itemLive.value.userInfo.avatar
                    itemLiveValueUserInfoAvatar = itemLiveValueUserInfo.getAvatar();
                }

                // Example: a value with userInfo but no packageItem gives an avatar url while the
                // frame url and type stay null.
                if (itemLiveValuePackageItem != null) {
                    // read itemView.itemLive.value.packageItem.avatarFrame
                    avatarFrameGetValuePackageItemAvatarFrame = itemLiveValuePackageItem.getAvatarFrame();
                }

                if (avatarFrameGetValuePackageItemAvatarFrame != null) {
                    // read itemView.itemLive.value.packageItem.avatarFrame.rscUrl
                    avatarFrameGetValuePackageItemAvatarFrameRscUrl = avatarFrameGetValuePackageItemAvatarFrame.getRscUrl();
                    // read itemView.itemLive.value.packageItem.avatarFrame.rscType
                    avatarFrameGetValuePackageItemAvatarFrameRscType = avatarFrameGetValuePackageItemAvatarFrame.getRscType();
                }
            }
        // The same mask as above, so the avatar is rewritten whenever anything was dirty, with
        // null for every missing part, which replaces what a reused view showed before.
        if ((dirtyFlags & 0xfL) != 0) {
            AvatarImageView.setAvatarWithOptions(this.avatar, itemLiveValueUserInfoAvatar, avatarFrameGetValuePackageItemAvatarFrameRscUrl, avatarFrameGetValuePackageItemAvatarFrameRscType, 0.0F);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): itemView.itemLive
        flag 1 (0x2L): itemView.itemLive.value
        flag 2 (0x4L): itemView
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
