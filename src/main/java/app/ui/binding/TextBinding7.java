/*
 * Binding over TextBaseBinding7 that keeps only a dirty flag: invalidateAll sets 1 and requests a
 * rebind, and executeBindings resets it to 0 without writing text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding7 extends TextBaseBinding7 {

    public long mDirtyFlags;

    public TextBinding7(Object bindingComponent, View root, TextView textView) {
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
     * True between invalidateAll and the next executeBindings, and false otherwise.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means field changes do not trigger a rebind through this path.
     */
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
