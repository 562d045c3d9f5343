/*
 * Loads the lower-left image of a user's chat frame into one image view. setUserTag stores a
 * BaseItem and sets dirty bit 0x1, and invalidateAll sets 0x4. executeBindings walks the item
 * through info, userInfo, personal decorations and chat frame to a URL, stopping at the first
 * null. It then hands that URL, which may be null, to ImageBindingAdapter.loadImage.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.BaseItem;
import app.chat.item.ChatUserInfoHolder;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.ui.binding.ImageBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;

public final class LowerFrameBinding extends ImageSlotBindingBase {

  public long dirtyFlags = -1L;

  public LowerFrameBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the layout tag that mapBindings used to find the view; the binding itself is then
    // stored on root.
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; 0x4 falls inside the 0x5 mask, so the image reloads on the
        // next pass.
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
    // Variable 10 goes to setUserTag and 1 to setRoomInfo; any other id returns false.
    if (10 == variableId) {
        setUserTag((BaseItem) variable);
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
  public final void setUserTag(BaseItem UserTag) {
    this.userTag = UserTag;
    synchronized(this) {
        // Bit 0x1 is the user-item bit that the 0x5 mask checks.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setRoomInfo(PrivateRoomChatAdapter RoomInfo) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing under one lock keeps a concurrent setUserTag from being lost between
      // the read and the reset.
      this.dirtyFlags = 0;
    }
    // The URL is computed before the mask check; with neither 0x1 nor 0x4 set, the helper returns
    // null and loadImage is skipped.
    String executeItemProperties = this.executeItemProperties(dirtyFlags);
    // Mask 0x5 covers the user item (0x1) and invalidation (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapter.loadImage(this.imageView, executeItemProperties);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so only the setters and invalidateAll trigger rebinds.
    return false;
  }

  // Lower-left image of the user's chat frame, or null when any link of the chain is missing
  private String executeItemProperties(long dirty) {
    // Starts as null, so a skipped pass and a broken chain both return null.
    String ItemProperties = null;
    BaseItem Item = this.userTag;
    ChatFrameRsc ItemPropertiesChatFrameChatFrame = null;
    ChatUserInfoHolder ItemInfo = null;
    PersonalDecorationsData decorations = null;
    BagResItem ItemPropertiesChatFrame = null;
    NimChatUserInfo ItemInfoUserInfoUserInfo = null;

    // Each read below is guarded by the null check of the step before. Example: an item whose info
    // holder exists but whose userInfo is null leaves every later value null, and the method
    // returns null.
    if ((dirty & 0x5L) != 0) {

        if (Item != null) {
            // read Item.info
            ItemInfo = Item.info;
        }

        if (ItemInfo != null) {
            // read Item.info.userInfo
            ItemInfoUserInfoUserInfo = ItemInfo.userInfo;
        }

        if (ItemInfoUserInfoUserInfo != null) {
            // read Item.info.userInfo.personalDecorations
            decorations = ItemInfoUserInfoUserInfo.getPersonalDecorations();
        }

        if (decorations != null) {
            // read Item.info.userInfo.personalDecorations.chatFrame
            ItemPropertiesChatFrame = decorations.getChatFrame();
        }

        if (ItemPropertiesChatFrame != null) {
            // read Item.info.userInfo.personalDecorations.chatFrame.chatFrame
            ItemPropertiesChatFrameChatFrame = ItemPropertiesChatFrame.getChatFrame();
        }

        if (ItemPropertiesChatFrameChatFrame != null) {
            // read Item.info.userInfo.personalDecorations.chatFrame.chatFrame.lowerLeftUrl
            ItemProperties = ItemPropertiesChatFrameChatFrame.getLowerLeftUrl();
        }
    }
    return ItemProperties;
  }
}
