/*
 * Binding over a single TextView that evaluates nothing. invalidateAll raises dirty bit 0x1 and
 * asks for a pass, and executeBindings resets the mask to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding9 extends TextBaseBinding6 {

    /**
     * Starts at 0; neither this constructor nor TextBaseBinding6's invalidates, so
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public TextItemBinding9(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
