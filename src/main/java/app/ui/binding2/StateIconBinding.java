/*
 * Shows a play-state icon on one image view. setUserInfo stores an AtRoomGuessGameItem and sets
 * bit 0x1, setItemInfo stores a PrivateRoomChatAdapter and sets 0x4, and invalidateAll sets 0x8.
 * executeBindings reads the item's isPlay flag and, when an adapter is set, asks the static
 * PrivateRoomChatAdapter.avatarResFor for the matching resource; without an adapter it applies
 * resource 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.AtRoomGuessGameItem;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.binding.ViewBindingAdapter;
import jalsazo.camvideo.live.R;

public final class StateIconBinding extends StateImageBindingBase {

  public long dirtyFlags = -1L;

  public StateIconBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag mapBindings relied on before storing this binding on root.
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is within the 0xd mask, so the first pass binds the icon.
        dirtyFlags = 0x8L;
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
    // Ids 10, 22 and 1 route to their setters and return true; any other id returns false.
    if (10 == variableId) {
        setUserInfo((AtRoomGuessGameItem) variable);
    }
    else if (22 == variableId) {
        setCount((Integer) variable);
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
  public final void setUserInfo(AtRoomGuessGameItem UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
        // Sets bit 0x1, part of the 0xd mask, so a new item refreshes the icon.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setCount(Integer Count) {
  }

  @Override
  public final void setItemInfo(PrivateRoomChatAdapter ItemInfo) {
    this.itemInfo = ItemInfo;
    synchronized(this) {
        // Sets bit 0x4, also inside 0xd, so binding an adapter later makes the icon resolve.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the same lock as the read keeps a concurrent setter's bit for the next
      // pass.
      this.dirtyFlags = 0;
    }
    AtRoomGuessGameItem Item = this.userInfo;
    PrivateRoomChatAdapter itemInfoAvatarResForIsPlaying = this.itemInfo;
    // A null item counts as not playing.
    boolean ItemIsPlaying = false;
    int androidxDatabindingViewDataBindingSafeUnboxInfoAvatarResForIsPlaying = 0;

    // Mask 0xd is 0x1 | 0x4 | 0x8.
    if ((dirtyFlags & 0xdL) != 0) {

        if (Item != null) {
            // read Item.isPlaying
            ItemIsPlaying = Item.isPlay;
        }

        // the icon is only resolved once an adapter is bound
        if (itemInfoAvatarResForIsPlaying != null) {
            // The adapter instance only gates the call; the lookup is static and depends only on
            // the flag. Example: isPlay true with an adapter set gives avatarResFor(true).
            androidxDatabindingViewDataBindingSafeUnboxInfoAvatarResForIsPlaying = PrivateRoomChatAdapter.avatarResFor(ItemIsPlaying);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapter.setImageRes(this.imageView, androidxDatabindingViewDataBindingSafeUnboxInfoAvatarResForIsPlaying);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never rebind.
    return false;
  }
}
