/*
 * Shows an image resource chosen from an Integer position in one ImageView. setPosition stores the
 * value in mPosition, sets dirty bit 2 and schedules a rebind. executeBindings then passes the
 * position to ImageResourceAdapter.setResource when bit 2 or the invalidateAll bit 8 is set. The
 * gift and seat setters accept values but store nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

import app.drasatec.SuperWinWinner;
import images.ImageResourceAdapter;
import ui.databinding.ToggleItemModel;

public final class ImageIntegerBinding extends SeatStateBinding {
    public final ImageView imageView;
    public long dirtyFlags;

    public ImageIntegerBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        this.imageView = (ImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // therefore marks the binding again for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Integer count = this.mPosition;
        // Mask 10 is 2 | 8, so either a setPosition call or invalidateAll triggers the update. For
        // example, flags of 8 after construction apply whatever mPosition holds at that moment.
        if ((flags & 10) != 0) {
            ImageResourceAdapter.setResource(imageView, count);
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
        // Variable id 10 routes to setGift, 22 to setPosition and 1 to setSeat. Any other id
        // returns false.
        if (10 == variableId) {
            setGift((SuperWinWinner) value);
        } else if (22 == variableId) {
            setPosition((Integer) value);
        } else if (1 == variableId) {
            setSeat((ToggleItemModel) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }

    @Override
    public final void setSeat(ToggleItemModel value) {
    }

    @Override
    public final void setGift(SuperWinWinner value) {
    }

    @Override
    public final void setPosition(Integer count) {
        // The value is stored before the dirty bit is set, so the scheduled pass reads the new
        // position.
        this.mPosition = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Uses the same id 22 that setVariable maps to this setter.
        notifyPropertyChanged(22);
        requestRebind();
    }
}
