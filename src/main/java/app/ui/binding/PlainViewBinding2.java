/*
 * Binds a layout whose one mapped view is kept as boundView, with no variables to apply. The
 * constructor maps the root, clears the view's tag, registers itself on the root and calls
 * invalidateAll, which sets bit 0x1; executeBindings then only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class PlainViewBinding2 extends ViewRowBinding3  {


    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so the
     * binding reports pending work from the start.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public PlainViewBinding2(View root, DataBindingComponent bindingComponent) {

        super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.boundView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
