package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Text binding with no variables. Each pass only clears the dirty flag.
 */
public final class TextViewBinding extends BaseTextViewBinding {
    public TextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * Starts at 0; only invalidateAll sets it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, even though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
