/*
 * Concrete binding over TextBindingHolder for a TextView supplied by the caller. It holds no
 * variables or observed fields. Its single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextFieldBinding4 extends TextBindingHolder {

    /**
     * Starts at 0 because construction performs no invalidation.
     */
    public long mDirtyFlags;

    public TextFieldBinding4(Object _bindingComponent, View _root, TextView textView) {
        super( _bindingComponent,  _root, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and nothing is stored.
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
