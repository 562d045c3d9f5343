/*
 * Binds a text-only layout that has no variables or expressions. invalidateAll sets the dirty flag
 * to 1, executeBindings only resets it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCardBinding4 extends TextContentBinding2 {

    /**
     * Only two values ever appear here: 1 for pending and 0 after a pass.
     */
    public long dirtyFlags;

    public TextCardBinding4(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
}
