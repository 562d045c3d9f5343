/*
 * Concrete binding for a layout whose only bound view is an image. It has no variables, so a
 * rebind does nothing but clear the dirty flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AppIconItemBinding extends IconImageBaseBinding {
    public long dirtyFlags;

    public AppIconItemBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(obj, view, appCompatImageView);
    }

    public AppIconItemBinding(View view, DataBindingComponent component) {
        // With a count of 1 and no include or id tables, mapBindings returns a one-slot array
        // whose slot 0 is the tagged image view.
        this(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // The -1 here is overwritten by invalidateAll below, which leaves 1.
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Any id is reported as handled, yet nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
