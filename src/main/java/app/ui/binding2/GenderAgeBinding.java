/*
 * Shows a user's gender and age in one TextView, read from the user-info LiveData of the
 * userProfile variable. setUserProfile, a change of that LiveData and invalidateAll each set a
 * dirtyFlags bit and schedule a rebind. executeBindings then reads the current value and passes
 * gender and age to BindingAdapters.bindGenderAge. The LiveData is registered in observer slot 0,
 * which is how onFieldChange learns of its changes, and roomState is accepted but not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingAdapters;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class GenderAgeBinding extends ProfileBaseBinding {

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        SafeLiveData<UserInfo> userProfileUserInfoLiveData = null;
        PrivateRoomNameDialog userProfile = this.userProfile;
        int userProfileGetAge = 0;
        String userProfileGetGender = null;
        // Mask 0xb covers 0x1 (LiveData changed), 0x2 (userProfile set) and 0x8 (invalidateAll).
        // For example, after setUserProfile the flags are 0x2, and 0x2 & 0xb is non-zero, so the
        // text is rebound. A null profile, LiveData or value leaves gender null and age 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (userProfile != null) {
                    userProfileUserInfoLiveData = userProfile.getUserInfoLiveData();
                }
                // Registers the current LiveData, or drops the old one when this is null, so that
                // a later value change reaches onFieldChange through slot 0.
                updateLiveDataRegistration(0, userProfileUserInfoLiveData);
            UserProperties userProperties = null;
            if (userProfileUserInfoLiveData != null) {
                userProperties = (UserInfo) userProfileUserInfoLiveData.getValue();
            }
            if (userProperties != null) {
                userProfileGetGender = userProperties.getGender();
                userProfileGetAge = userProperties.getAge();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindGenderAge(this.textView, userProfileGetGender, userProfileGetAge);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setUserProfile((PrivateRoomNameDialog) variable);
    } else if (34 == variableId) {
      setRoomState((PrivateRoomViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        SafeLiveData<?> changedLiveData = (SafeLiveData<?>) object;
        return onChangeUserProfileUserInfoLiveData(fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole LiveData value changed. Only that case sets bit 0x1 and returns
   * true, so that the next pass rereads gender and age.
   */
  private boolean onChangeUserProfileUserInfoLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setUserProfile(PrivateRoomNameDialog UserProfile) {
    this.userProfile = UserProfile;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Id 4 is the same id that setVariable routes here, so observers of that property learn it
    // changed.
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setRoomState(PrivateRoomViewModel RoomState) {
  }

  public GenderAgeBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public GenderAgeBinding(View view, DataBindingComponent component) {
    this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    // All bits are set only until invalidateAll below replaces them with 0x8 and schedules the
    // first bind. The root is then tagged with this binding so it can be found from the view.
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  public long dirtyFlags;

}
