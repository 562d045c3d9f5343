/*
 * Concrete binding for a layout that is only a TextView label. With no variables or observed
 * fields, each pass just resets to 0 the flag that invalidateAll sets to 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextLabelViewBinding extends TextLabelBinding9 {
    public long dirtyFlags;

    public TextLabelViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // With no include or id tables, mapBindings returns only the root view, in slot 0.
        super(objectBinder, view, (TextView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        // This binding is stored on the root under R.id.dataBinding for later lookups.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The value is dropped, and true is returned for any id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
