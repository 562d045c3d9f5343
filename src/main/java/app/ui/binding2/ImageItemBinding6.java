package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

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

    public ImageItemBinding6(View view, DataBindingComponent component) {
        // mapBindings is asked for 1 bound view with no includes and no view-id table. Element 0
        // is cast to the child type this binding expects, and the cast fails if the layout's first
        // bound view is of another type.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Setting dirtyFlags to -1L turns on every bit, so every binding expression counts as
        // stale until the first rebind runs.
        this.dirtyFlags = -1L;
        // The root's plain tag is cleared once the check has passed, so the old layout tag cannot
        // be read later as if it were still meaningful.
        this.rootView.setTag(null);
        // The binding is stored on the view under R.id.dataBinding. Later lookups on this view use that
        // key, so it has to stay the same in every case.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll is called after the binding is attached to the view and after the flags
        // are set. Running it earlier would schedule a rebind before the binding can be found on
        // its view.
        this.invalidateAll();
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
