package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dordario.UserGiftBinder;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;

/**
 * Binding that picks the background of a view from the level of the user's gift item.
 */
public final class GiftBadgeBinding extends GiftItemBinding2 {

    // dirty Flags
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps one bound view from the root; element 0 becomes the content view whose background is
     * set.
     */
    public GiftBadgeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the layout tag on the content view once it has been mapped.
        this.content.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        // Sets the invalidate-all bit so the first rebind pass applies the background.
        invalidateAll();
    }

    @Override
    public void setUserGiftItem (UserGiftItem UserGiftItem) {
        this.userGiftItem = UserGiftItem;
        synchronized(this) {
            // Bit 0x1 marks the user gift item as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setGiftItem (UserGiftBinder GiftItem) {
        this.giftItem = GiftItem;
        synchronized(this) {
            // Bit 0x2 marks the gift item as changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and reset the flags under the lock. A setter running during this pass then sets a
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserGiftItem userInfo = this.userGiftItem;
        UserGiftBinder giftInfo = this.giftItem;

        // background by the user's gift level
        int backgroundId = 0;
        // Mask 0x7 covers the user item (0x1), gift item (0x2) and invalidate-all (0x4) bits. The
        // level is read only when a gift item and a user gift item are set; otherwise backgroundId
        // stays 0.
        if ((dirtyFlags & 0x7L) != 0 && giftInfo != null && userInfo != null) {
            // Levels 2 to 5 each have their own background. Any other level, including 0, 1 or
            // negative, takes the default.
            switch (userInfo.getLevel()) {
                case 2:
                    backgroundId = R.mipmap.mi_;
                    break;

                case 3:
                    backgroundId = R.mipmap.mi9;
                    break;

                case 4:
                    backgroundId = R.mipmap.mi4;
                    break;

                case 5:
                    backgroundId = R.mipmap.mi3;
                    break;

                default:
                    backgroundId = R.mipmap.mi7;
            }
        }


        // set resource
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any of the three bits is set, so without a gift item the id 0 is
            // passed.
            this.content.setBackgroundResource(backgroundId);
        }
    }

    @Override
    public boolean onFieldChange (int localFieldId, Object observable, int listenerTag) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
            case 0 :
                return false;

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10 and 1 route to the setters. Any other id returns false to report that the
        // variable is not handled.
        switch(variableId) {
            case 10 : {
                setUserGiftItem((UserGiftItem) variable);
                return true;
            }
            case 1 : {
                setGiftItem((UserGiftBinder) variable);
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with only the invalidate-all bit 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
