/*
 * Binding for a layout with one TextView and no variables, built through ViewBaseBinding3: the
 * constructor maps and untags the view, registers on the root and invalidates, and executeBindings
 * afterwards only clears dirtyFlags1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PlainBinding2 extends ViewBaseBinding3 {
    /**
     * Holds -1 once super returns; invalidateAll in the constructor replaces it with 0x1.
     */
    public long dirtyFlags1 = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // True for any id.
        return variableSet;
    }

    public PlainBinding2(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Zero local fields, passed in the argument order ViewBaseBinding3 expects.
        super(root, 0, bindingComponent);
        // The TextView is fetched from slot 0 but not kept in a field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        // clear the text view's tag and register this binding on the root view
        ((TextView) bindings[0]).setTag(null);
        root.setTag(jalsazo.camvideo.live.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
