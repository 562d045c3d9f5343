/*
 * Concrete binding for a layout whose only view is a FrameLayout root. It holds no variables and
 * no observed fields, so each pass just turns dirty flags set by invalidateAll back to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import jalsazo.camvideo.live.R;

public final class FrameContentItemViewBinding extends AbstractFrameBinding {
    public long dirtyFlags;

    public FrameContentItemViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // mapBindings with a count of 1 and null tables yields a single slot holding the root,
        // which is cast to FrameLayout.
        super(objectBinder, view, (FrameLayout) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        // The root is tagged with this binding so later lookups on the view find it.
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
            // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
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
