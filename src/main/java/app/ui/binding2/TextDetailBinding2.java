/*
 * Binding over TextBase2Binding for a layout with one TextView. The view constructor maps the
 * view, clears its tag, tags the root and asks for a pass, and the pass just resets dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextDetailBinding2 extends TextBase2Binding {
    /**
     * Nonzero means a pass is pending: -1 during construction and 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // No expressions exist, so a pass only clears the flags under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor as every write, so a torn 64-bit value is never seen.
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
        // Every id returns true, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields are registered, so this never requests a rebind.
        return false;
    }

        public TextDetailBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

        public TextDetailBinding2(View view, DataBindingComponent component) {
            // Slot 0 of the one-slot mapping must be a TextView; textView is the field the
            // superclass sets from it.
            this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.textView.setTag(null);
            // The binding is stored on the root view under R.id.dataBinding, so a later lookup
            // from the same view finds this instance instead of creating another.
            view.setTag(R.id.dataBinding, this);
            // Turns the -1 into 0x1 and schedules the first pass.
            this.invalidateAll();
        }
}
