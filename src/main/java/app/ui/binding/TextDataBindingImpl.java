/*
 * Concrete ViewOnlyBinding6 that finds one TextView, clears its tag without storing it, and stores
 * itself on the root view. A single dirty flag is its only state: the constructor's invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings sets it back to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextDataBindingImpl extends ViewOnlyBinding6 {
    public long dirtyFlags = -1;

    public TextDataBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for one slot with no includes and no id table, which gives a one-element array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are looked up before the base constructor runs
    private TextDataBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes zero observable fields, in ViewOnlyBinding6's root, count, component order.
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
