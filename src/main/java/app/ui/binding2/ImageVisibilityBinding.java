/*
 * Shows or hides one ImageView according to a ButtonItem's isShowRedDot flag, and observes the
 * item so later changes update it. setRoomInfo registers the item as local field 0, stores it in
 * roomInfo and schedules a rebind. onFieldChange sets dirty bits for changes on that item.
 * executeBindings applies the flag through ViewBindingAdapter.setVisible. The ChatItemBinder
 * setter stores nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

import app.binding.ViewBindingAdapter;
import app.chat.ui2.ChatItemBinder;
import app.live.model2.ButtonItem;

public final class ImageVisibilityBinding extends RoomImageBindingBase {
    public long dirtyFlags;

    public ImageVisibilityBinding(View root, DataBindingComponent component) {
        super(component, root, (ImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonItem item = this.roomInfo;
        // Mask 13 is 1 | 4 | 8. With a null roomInfo, visible stays false and false is passed to
        // setVisible.
        long mask = flags & 13;
        boolean visible = false;
        if (mask != 0 && item != null) {
            visible = item.isShowRedDot();
        }
        if (mask != 0) {
            ViewBindingAdapter.setVisible(imageView, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean eventHandled = true;
        // Id 10 routes to setRoomInfo and 1 to setItemSelect. Id 22 is not handled here and
        // returns false.
        if (10 == variableId) {
            setRoomInfo((ButtonItem) value);
        } else if (1 == variableId) {
            setItemSelect((ChatItemBinder) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int value) {
        if (fieldId != 0) {
            return false;
        }
        boolean result = false;
        ButtonItem bindable = (ButtonItem) obj;
        // A third argument of 0 sets bit 1 and 29 sets bit 4, which the executeBindings mask also
        // covers. Any other value returns false, so no rebind follows.
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (value != 29) {
            return result;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setItemSelect(ChatItemBinder item) {
    }

    @Override
    public final void setRoomInfo(ButtonItem value) {
        // Registering first drops the listener on any previous ButtonItem before the new one is
        // stored and watched.
        updateRegistration(0, value);
        this.roomInfo = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
