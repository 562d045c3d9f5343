/*
 * Binds a layout whose only mapped view is an ImageView, registers itself on the root view and
 * afterwards tracks only whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class SingleImageBinding3 extends BaseSingleImageBinding {

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SingleImageBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A count of 1 with no include or id tables yields a one-element array; slot 0 is cast to
        // ImageView.
        super(bindingComponent, view
                , (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        // Removes the tag mapBindings used to find the view.
        this.imageView.setTag(null);
        // Stores this binding on the root view so a lookup there returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
