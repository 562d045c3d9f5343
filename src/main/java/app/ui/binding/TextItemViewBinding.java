/*
 * Concrete binding whose root is a TextView, stored in the inherited textView field. No data is
 * bound, so executeBindings only clears the flag that marks a requested rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextItemViewBinding extends TextBindingBase7 {
    public long dirtyFlags;

    public TextItemViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // The one slot mapped by mapBindings is the root, cast to TextView.
        super(objectBinder, view, (TextView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        // The root keeps this binding under R.id.dataBinding so later lookups on the view find it.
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
            // Nonzero means a rebind is still due. This covers the -1 from construction as well as
            // the 1 from invalidateAll.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
