/*
 * Binds a text view with no variables and no observed fields, keeping only a dirty mask that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextFieldBinding extends TextFieldBindingBase {

    /**
     * The constructor only passes arguments through, so the mask starts at 0 and nothing is
     * pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public TextFieldBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
