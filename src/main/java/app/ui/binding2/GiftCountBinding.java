/*
 * Shows an avatar resource on one image view, chosen from two variables: a GiftMessageItem whose
 * string id is parsed to a user id, and a PrivateRoomChatAdapter that maps that id to a resource.
 * Setting the item ORs in bit 0x1 and setting the adapter ORs in 0x2; each then requests a rebind,
 * and invalidateAll sets 0x4. executeBindings reads both variables, resolves the resource and
 * applies it through ViewBindingAdapter.setImageRes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.GiftMessageItem;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.binding.ViewBindingAdapter;
import kotlin.text.StringsKt;
import jalsazo.camvideo.live.R;

public final class GiftCountBinding extends ImageUserBindingBase {

  public long dirtyFlags = -1L;

  public GiftCountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Maps the single view from root and passes it to the superclass, where it is read as
    // targetView.
    super(bindingComponent, root,
        (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.targetView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for a recompute, since the 0x7 mask in executeBindings covers
        // it.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    // Variable 10 is the gift item and 1 the adapter; any other id returns false.
    if (10 == variableId) {
        setUserProfile((GiftMessageItem) variable);
    }
    else if (1 == variableId) {
        setRoomInfo((PrivateRoomChatAdapter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUserProfile(GiftMessageItem UserProfile) {
    this.userProfile = UserProfile;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setRoomInfo(PrivateRoomChatAdapter RoomInfo) {
    this.roomInfo = RoomInfo;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a setter racing with this pass re-marks itself for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GiftMessageItem Item = this.userProfile;
    PrivateRoomChatAdapter itemInfoUserId = this.roomInfo;
    long androidxDatabindingViewDataBindingSafeUnboxItemUserProfileId = 0;
    int androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar = 0;

    // Any of the three bits triggers a full recompute, and both variables are read each time.
    if ((dirtyFlags & 0x7L) != 0) {

        if (Item != null) {
            // read Item.id
            java.lang.String AppChatItemBaseItemId = Item.id;

            // A null id also leaves the user id at 0. Example: id "1024" gives 1024L, while id
            // "abc" makes toLongOrNull return null and 0 is used.
            if (AppChatItemBaseItemId != null) {
                // ids that do not parse leave the user id at 0
                java.lang.Long androidxDatabindingViewDataBindingSafeUnboxItemUserProfileIdJavaLangLong = StringsKt.toLongOrNull(AppChatItemBaseItemId);
                if (androidxDatabindingViewDataBindingSafeUnboxItemUserProfileIdJavaLangLong != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemUserProfileId = androidxDatabindingViewDataBindingSafeUnboxItemUserProfileIdJavaLangLong;
                }
            }
        }

        if (itemInfoUserId != null) {
            // Example: item id "42" with an adapter set passes 42L here; with no adapter the
            // resource stays 0.
            androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar = itemInfoUserId.avatarResForUser(androidxDatabindingViewDataBindingSafeUnboxItemUserProfileId);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Resource 0 is applied as-is when the adapter is missing.
        ViewBindingAdapter.setImageRes(this.targetView, androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
