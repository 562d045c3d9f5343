/*
 * Binding over SingleTextBaseBinding for a layout whose only bound view is a TextView. The view
 * constructor maps and untags it, tags the root and schedules a pass, and each pass only resets
 * dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding2 extends SingleTextBaseBinding {
    /**
     * Zero when idle; -1 during construction and 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // The shared monitor keeps 64-bit reads and writes of the flags whole across threads.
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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change causes a rebind.
        return false;
    }

        public SingleTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

        public SingleTextBinding2(View view, DataBindingComponent bindingComponent) {
            // One slot with no include or id tables is mapped, and slot 0 must be a TextView.
            this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.textView.setTag(null);
            view.setTag(R.id.dataBinding, this);
            // Replaces the -1 set above with 0x1 and requests the first pass.
            this.invalidateAll();
        }
}
