/*
 * Binding over TextCardBinding3 whose whole state is a dirty flag: invalidateAll sets it to 1 and
 * calls requestRebind, and executeBindings clears it without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCardItemBinding extends TextCardBinding3 {

    public long mDirtyFlags;

    public TextCardItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * The flag must be nonzero before requestRebind, since the rebind pass checks
     * hasPendingBindings first.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
