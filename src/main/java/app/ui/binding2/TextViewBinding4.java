/*
 * Binds a one-TextView layout with no variables or observed fields, so dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * hasPendingBindings checks it for nonzero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextViewBinding4 extends TextSlotBinding {
    /**
     * Remains 0 under the three-argument constructor, which never calls invalidateAll; the View
     * constructor ends with it at 1.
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

    public TextViewBinding4(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public TextViewBinding4(View view, DataBindingComponent component) {
        // Slot 0 of the one-slot mapping is cast to TextView and passed to the superclass
        // constructor.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
