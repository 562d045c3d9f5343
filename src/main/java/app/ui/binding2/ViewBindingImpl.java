/*
 * Binds a one-view layout whose mapped view is a plain View, with no variables or observed fields,
 * so dirtyFlags is the only state: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, hasPendingBindings checks it.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewBindingImpl extends BaseViewBinding3 {
    /**
     * Stays 0 when built with the three-argument constructor, which does not invalidate; the View
     * constructor leaves it at 1.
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

    public ViewBindingImpl(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    public ViewBindingImpl(View view, DataBindingComponent component) {
        // The single mapped slot holds the view passed up as contentView; as a plain View, no
        // narrower type is required.
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
