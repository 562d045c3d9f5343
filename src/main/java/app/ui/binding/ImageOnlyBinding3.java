/*
 * Binds a layout whose only mapped view is an ImageView with no expressions. Construction maps one
 * slot, clears that view's tag, tags the root with this binding under R.id.dataBinding and calls
 * invalidateAll. After that, the dirtyFlags mask holds 1 until executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * ImageView wrapper baseline.
 */
public final class ImageOnlyBinding3 extends EmptyBaseBinding {

    /**
     * Every bit is set at first, then the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ImageOnlyBinding3(View root, DataBindingComponent context) {
        // Maps a single slot with no include or view-id tables; slot 0 is cast to ImageView below.
        this(root, context, ViewDataBinding.mapBindings(context, root, 1, null, null));
    }

    private ImageOnlyBinding3(View root, DataBindingComponent context, Object[] bindings) {
        super(
                root,
                0,
                context
        );
        ((ImageView) bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there are no variables or observed fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
