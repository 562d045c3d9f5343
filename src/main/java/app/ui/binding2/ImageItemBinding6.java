package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

/**
 * Image binding whose setters store nothing.
 */
public final class ImageItemBinding6 extends DetailImageBinding {
    /**
     * Starts at 0, and only gO sets it to 0x4.
     */
    public long mDirtyFlags;

    public ImageItemBinding6(Object bindingComponent, View root, ImageView thumbnail) {
        super(bindingComponent, root, thumbnail);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, dropping any earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty means any bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets flags. No view is touched, since no value is kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 4 and 34 are accepted and cast to their expected types.
        if (4 == variableId) {
            // A wrong type for id 4 throws ClassCastException here.
            setItem((MicHistoryDialog) variable);
        }
        else if (34 == variableId) {
            setData((CoreViewModel) variable);
        } else {
            // Unknown ids return false.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }

    @Override
    public final void setItem(MicHistoryDialog detail) {}

    @Override
    public final void setData(CoreViewModel data) {}
}
