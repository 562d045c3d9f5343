/*
 * Binding over TextPanelBinding2 with one dirty flag: invalidateAll raises it to 1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings lowers it to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextPanelItemBinding extends TextPanelBinding2 {

    public long mDirtyFlags;

    public TextPanelItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        // Each change to the flag in this class is made under synchronized (this), so a read here
        // sees a whole value.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * False for every field id, so no observable change asks for a rebind.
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
