/*
 * Binds a layout whose whole tree is one TextView, kept in the superclass field, with no
 * variables. Construction clears the view's tag, registers the binding on the root and schedules a
 * bind. dirtyFlags holds only the pending state: invalidateAll sets 1 and executeBindings resets
 * it to 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextOnlyItemBinding extends BaseTextOnlyBinding {
    public TextOnlyItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The single mapped slot is the root itself, cast to TextView before the superclass stores
        // it.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Assigned after the superclass constructor returns, then overwritten with 1 by invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
