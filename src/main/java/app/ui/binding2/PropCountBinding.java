/*
 * Shows an avatar resource on one image view from a BaseItem and a PrivateRoomChatAdapter. The
 * item's string id is parsed to a long user id, and the adapter turns that id into a resource id
 * that goes to ViewBindingAdapter.setImageRes. setUserInfo sets dirty bit 0x1, setItemInfo sets
 * 0x2 and invalidateAll sets 0x4, all within the 0x7 mask that executeBindings checks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.BaseItem;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.binding.ViewBindingAdapter;
import kotlin.text.StringsKt;
import jalsazo.camvideo.live.R;

public final class PropCountBinding extends ItemBindingBase {

  public long dirtyFlags = -1L;

  public PropCountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the layout tag used by mapBindings; root then holds this binding under
    // R.id.dataBinding.
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, which the 0x7 mask accepts on the next pass.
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
    // Variable 10 is the item and 1 the adapter; any other id returns false.
    if (10 == variableId) {
        setUserInfo((BaseItem) variable);
    }
    else if (1 == variableId) {
        setItemInfo((PrivateRoomChatAdapter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUserInfo(BaseItem UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
        // ORs in its bit, so an adapter change already pending stays set.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setItemInfo(PrivateRoomChatAdapter ItemInfo) {
    this.itemInfo = ItemInfo;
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
      // Snapshot and reset happen together under the lock, so setters running during the pass mark
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseItem Item = this.userInfo;
    PrivateRoomChatAdapter itemInfoUserId = this.itemInfo;
    long androidxDatabindingViewDataBindingSafeUnboxItemUserInfoId = 0;
    int androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar = 0;

    // Any bit in 0x7 recomputes from both variables; there is no per-variable shortcut.
    if ((dirtyFlags & 0x7L) != 0) {

        // A null item leaves the user id at 0.
        if (Item != null) {
            // read Item.id
            java.lang.String AppChatItemBaseItemId = Item.id;

            // Example: id "7" gives 7L; id "" or "x7" makes toLongOrNull return null, so 0 stays.
            if (AppChatItemBaseItemId != null) {
                // ids that do not parse leave the user id at 0
                java.lang.Long androidxDatabindingViewDataBindingSafeUnboxItemUserInfoIdJavaLangLong = StringsKt.toLongOrNull(AppChatItemBaseItemId);
                if (androidxDatabindingViewDataBindingSafeUnboxItemUserInfoIdJavaLangLong != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemUserInfoId = androidxDatabindingViewDataBindingSafeUnboxItemUserInfoIdJavaLangLong;
                }
            }
        }

        // The user id, 0 or parsed, is only used when an adapter is set; otherwise the resource
        // stays 0.
        if (itemInfoUserId != null) {
            androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar = itemInfoUserId.avatarResForUser(androidxDatabindingViewDataBindingSafeUnboxItemUserInfoId);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Resource 0 is applied when no adapter is set.
        ViewBindingAdapter.setImageRes(this.imageView, androidxDatabindingViewDataBindingSafeUnboxInfoUserAvatar);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }
}
