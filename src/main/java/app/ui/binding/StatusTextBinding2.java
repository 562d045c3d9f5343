/*
 * Binding for a layout whose root contains one TextView. The constructor maps that view, registers
 * itself on the root and invalidates, and each pass then only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class StatusTextBinding2 extends TextBaseBinding42 {

    public long dirtyFlags;

    public StatusTextBinding2(View view, DataBindingComponent component) {
        // Slot 0 of the single-entry mapping, with no includes and no id table, is the TextView
        // stored by the base.
        super(component, view, (TextView) mapBindings(component, view, 1, null, null)[0]);

        // The initial value does not last, because invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        // Clears the tag on the view once mapping is done.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to mark this binding dirty, since it binds no data.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
