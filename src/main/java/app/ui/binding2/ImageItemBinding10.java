/*
 * Binds one ImageView through ImageBackgroundBaseBinding and only tracks a pending-rebind flag;
 * executeBindings clears that flag without touching the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ImageItemBinding10 extends ImageBackgroundBaseBinding {
    /**
     * Starts at -1 from this initializer, which runs after the super call, and invalidateAll in
     * the constructor then narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ImageItemBinding10(View root, DataBindingComponent component) {
        // Slot 0 of a one-slot mapBindings result is the image view handed to the base, and it is
        // mapped before this object's own fields are initialized.
        super(component, root, (ImageView) mapBindings(component, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
