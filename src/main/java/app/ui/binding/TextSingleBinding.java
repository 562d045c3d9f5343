/*
 * Binding over TextHolderBinding2 whose state is a single dirty flag: invalidateAll sets 1 and
 * calls requestRebind, and executeBindings clears it without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextSingleBinding extends TextHolderBinding2 {

    public long mDirtyFlags;

    public TextSingleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only while the flag is nonzero, that is, after invalidateAll and before
     * executeBindings.
     */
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
     * Reports success for any id even though no variable is held.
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
