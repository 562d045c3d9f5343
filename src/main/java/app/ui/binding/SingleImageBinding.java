/*
 * Binds a layout with a single ImageView and no variables, built the way the other one-view
 * bindings are: map the root, drop the view's mapping tag, record the binding on the root and
 * invalidate. Rebinding only clears the 0x1 pending bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class SingleImageBinding extends ImageBindingBase2  {

    public SingleImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 of the one-element mapped array is cast to ImageView, so the cast throws
        // ClassCastException if that slot holds another view type.
        super(bindingComponent, root, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
