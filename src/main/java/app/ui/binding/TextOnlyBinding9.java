/*
 * Binding that builds itself from an already inflated root view. It finds the single TextView,
 * tags the root with this binding, and immediately invalidates itself so a rebind is requested.
 * Its state is one dirty flag that executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class TextOnlyBinding9 extends ViewBindingHolder {
    /**
     * Initialized with every bit set. This runs after the super constructor and before the body,
     * where invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding9(View view, DataBindingComponent databindingComponent) {
        super(view, 0, databindingComponent);
        // mapBindings collects tagged views under the root into a one-slot array, and slot 0 is
        // the TextView.
        TextView textView = (TextView) mapBindings(databindingComponent, view, 1, null, null)[0];
        // Clears the tag that was only needed to locate this view during mapping.
        textView.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so the root can be mapped back to
        // this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a rebind so the dirty flag is cleared by executeBindings.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
