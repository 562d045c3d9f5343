/*
 * Binds a one-view layout on top of ActionBaseBinding, with no variables and no observed fields.
 * The public constructor maps the root into one slot. The private one keeps slot 0 as contentView,
 * clears its tag, registers itself on the root and calls invalidateAll. invalidateAll sets
 * dirtyFlags to 1 and schedules a rebind, and executeBindings just resets the flags to 0, which
 * ends the pending state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ContentViewBinding2 extends ActionBaseBinding {
    public final View contentView;
    public long dirtyFlags = -1L;

    public ContentViewBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContentViewBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        this.contentView = (View) bindings[0];
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id but stores nothing, so setting a variable never marks this binding
     * dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
