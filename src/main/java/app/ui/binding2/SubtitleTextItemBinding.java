package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Has no variables; setVariable returns true for any id and stores nothing.
 */
public final class SubtitleTextItemBinding extends SubtitleTextBinding {
    public long mDirtyFlags;

    public SubtitleTextItemBinding(Object _bindingComponent, View _root,
                                TextView subtitleText) {
        super(_bindingComponent, _root, subtitleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; this only clears the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 1 marks a full rebind, keeping hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
