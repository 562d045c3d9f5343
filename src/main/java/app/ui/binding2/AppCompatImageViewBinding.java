/*
 * Binds a one-view layout whose view is an AppCompatImageView and that has no variables or
 * observed fields, so dirtyFlags is its whole state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AppCompatImageViewBinding extends AppIconBinding {
    /**
     * Left at 0 by the three-argument constructor; the View constructor sets -1 and invalidateAll
     * then overwrites it with 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public AppCompatImageViewBinding(Object bindingComponent, View root, AppCompatImageView iconView) {
        super(bindingComponent, root, iconView);
    }

    public AppCompatImageViewBinding(View view, DataBindingComponent component) {
        // mapBindings fills one slot from the view tree, and slot 0 is the image view handed to
        // the superclass.
        this(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
