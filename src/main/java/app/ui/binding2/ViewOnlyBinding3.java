/*
 * Binding over ViewOnlyBaseBinding for a layout whose only bound view is a plain View.
 * Construction maps it, clears its tag, tags the root and requests a pass, and the pass only
 * resets dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewOnlyBinding3 extends ViewOnlyBaseBinding {
    /**
     * Holds -1 during construction, 0x1 after invalidateAll and 0 after each pass.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clearing under the monitor keeps the 64-bit write whole for other threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x1, and requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        public ViewOnlyBinding3(Object bindingComponent, View root, View anchorView) {
        super(bindingComponent, root, anchorView);
    }

        public ViewOnlyBinding3(View view, DataBindingComponent bindingComponent) {
            // Slot 0 is cast only to View, so the single mapped slot can hold any view type.
            this(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.anchorView.setTag(null);
            view.setTag(R.id.dataBinding, this);
            // Narrows the -1 set above to 0x1 and requests the first rebind.
            this.invalidateAll();
        }
}
