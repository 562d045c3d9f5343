/*
 * Shows the author's country flag for a square item from a SquareItemView. setItem stores the view
 * and sets a dirty bit. executeBindings then follows item.itemLive.value.userInfo.country to its
 * image url, and it observes the LiveData in slot 0 and the MomentData in slot 1 so that either
 * change triggers the same pass. With a non-null, non-blank url the ImageView is made visible and
 * Glide loads the url into it. In every other case the view is set gone.
 */
package app.moment.binding;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import app.core4.AppContext;
import com.bumptech.glide.Glide;
import app.livedata.SafeLiveData;
import textutil.StringUtils;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.user.Country;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SquareItemFlagBinding extends BaseSquareAvatarImageBinding  {

    public SquareItemFlagBinding(Object bindingComponent, View root, ImageView avatarImage) {
        super(bindingComponent, root, avatarImage);
    }

    public SquareItemFlagBinding(View view, DataBindingComponent bindingComponent) {
        // Maps a single view, the ImageView at index 0. The -1 written next is narrowed to 0x8 by
        // invalidateAll.
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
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
        // Only id 20 is accepted. It goes through setItem, and any other id returns false.
        if (20 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item LiveData and slot 1 its current MomentData, the same slots that
        // executeBindings registers.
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
    public final void setItem(SquareItemView item) {
        this.item = item;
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
        MomentData itemLiveValue = null;
        SquareItemView item = this.item;
        UserInfo itemLiveValueUserInfo = null;
        String itemLiveValueUserInfoCountryImage = null;
        Country itemLiveValueUserInfoCountryGetCountry = null;
        Application application = null;

        // 0xf includes every bit, so any change reads the whole chain from item again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.itemLive
                    itemLive = item.getItemLive();
                }
            // Registered again on each pass. A null item or itemLive gives slot 0 a null LiveData.
            updateLiveDataRegistration(0, itemLive);

                if (itemLive != null) {
                    // read item.itemLive.value
                    itemLiveValue = itemLive.getValue();
                }
            // Observing the MomentData in slot 1 lets a change inside it rebind without the
            // LiveData emitting.
            updateRegistration(1, itemLiveValue);

                if (itemLiveValue != null) {
                    // read item.itemLive.value.userInfo
                    itemLiveValueUserInfo = itemLiveValue.getUserInfo();
                }

                // Example: a user whose country is null leaves the image url null, and the view is
                // then set gone below.
                if (itemLiveValueUserInfo != null) {
                    // read item.itemLive.value.userInfo.country
                    itemLiveValueUserInfoCountryGetCountry = itemLiveValueUserInfo.getCountry();
                }

                if (itemLiveValueUserInfoCountryGetCountry != null) {
                    // read item.itemLive.value.userInfo.country.image
                    itemLiveValueUserInfoCountryImage = itemLiveValueUserInfoCountryGetCountry.getImage();
                }
        }
        // Runs under the same mask, so each pass either shows the current flag or hides the view.
        // A reused row whose new user has no image does not keep the old flag.
        if ((dirtyFlags & 0xfL) != 0) {
            ImageView avatarImage = this.avatarImage;
            // show and load the flag only when the country has an image url
            if (itemLiveValueUserInfoCountryImage != null && !StringUtils.isBlank(itemLiveValueUserInfoCountryImage)) {
                // Visibility is set before the load starts, so the view can receive the Glide
                // result.
                ViewUtils.setVisible(avatarImage);
                Application context = AppContext.application;
                Glide.with(context != null ? context : application).load(itemLiveValueUserInfoCountryImage).into(avatarImage);
            } else {
                ViewUtils.setGone(avatarImage);
            }
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item.itemLive
        flag 1 (0x2L): item.itemLive.value
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
