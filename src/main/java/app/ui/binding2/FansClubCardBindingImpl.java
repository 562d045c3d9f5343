/*
 * Binds a fans-club card. setItem and setData store their values and mark bits. executeBindings
 * then reads the item's avatar resource and the cover at data.roomInfo.value.profile.cover and
 * hands both to ViewBindingAdapter.loadImage. The roomInfo LiveData is registered as local field
 * 0, so a change to it comes back through onFieldChange, sets bit 0x1 and leads to another pass.
 * The bits are 0x1 roomInfo, 0x2 item, 0x4 data and 0x8 invalidateAll.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindingAdapter;
import app.telterix.ui.MemberListDialogFragment;
import app.live.model2.RoomProfileInfo;
import app.live.model2.RoomTaskInfo;
import app.live.vm.LiveRoomViewModel;
import app.result.LiveDataWrapper;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansClubCardBindingImpl extends FansClubCardBinding {

    public long dirtyFlags;
    public FansClubCardBindingImpl(Object bindingComponent, View root, CardView cardView, ImageView avatarView) {
        super(bindingComponent, root, cardView, avatarView);
    }

    public FansClubCardBindingImpl(View view, DataBindingComponent component) {
        // Two slots: 0 is the CardView root and 1 is the avatar ImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FansClubCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((CardView) bindings[0]), ((ImageView) bindings[1]));
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.avatarView.setTag(null);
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
        if (4 == variableId) {
            setItem((MemberListDialogFragment) variable);
        }
        else if (34 == variableId) {
            setData((LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(MemberListDialogFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit, which executeBindings checks under its 0xf mask.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setData(LiveRoomViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveDataWrapper<?> roomInfoObject = (LiveDataWrapper<?>) object;
                // Only field id 0, the LiveData value itself, counts as a change; other ids leave
                // the flags untouched.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberListDialogFragment fansInfo = this.mItem;
        LiveRoomViewModel data = this.mData;
        int fansInfoAvatarRes = 0;
        LiveDataWrapper<RoomTaskInfo> taskInfo = null;
        RoomTaskInfo taskInfoValue = null;
        RoomProfileInfo taskInfoValueProfile = null;
        java.lang.String taskInfoValueProfileCover = null;

        // 0xf spans all four bits, so any change recomputes the whole chain. For example, a
        // roomInfo update sets only 0x1 and still reloads the image.
        if ((dirtyFlags & 0xfL) != 0) {
                if (fansInfo != null) {
                    // read fansInfo.avatarRes
                    fansInfoAvatarRes = fansInfo.getAvatarRes();
                }


                if (data != null) {
                    // read data.roomInfo
                    taskInfo = data.roomInfo;
                }
            // Points the local-field-0 observer at the current roomInfo, or at null when data is
            // null. This stops updates from a LiveData that is no longer bound.
            updateLiveDataRegistration(0, taskInfo);


            // Each step below stays null when its source is null, so a missing view model, value
            // or profile ends with a null cover instead of an exception.
            if (taskInfo != null) {
                // read data.roomInfo.value
                taskInfoValue = taskInfo.getValue();
            }


            if (taskInfoValue != null) {
                // read data.roomInfo.value.profile
                taskInfoValueProfile = taskInfoValue.getProfile();
            }


            if (taskInfoValueProfile != null) {
                // read data.roomInfo.value.profile.cover
                taskInfoValueProfileCover = taskInfoValueProfile.getCover();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the cover, which may be null, and the avatar resource, which stays 0 when
            // no item is set.
            ViewBindingAdapter.loadImage(this.avatarView, taskInfoValueProfileCover, fansInfoAvatarRes);
        }
    }
}
