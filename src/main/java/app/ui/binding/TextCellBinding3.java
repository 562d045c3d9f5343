/*
 * Binds a text row layout whose one mapped view is a TextView, with no values to apply to it. The
 * constructor maps the root, clears the label's tag, registers the binding on the root and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind; executeBindings only clears the flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class TextCellBinding3 extends TextRowBinding3 {

    /**
     * Every bit is set at first, then the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public TextCellBinding3(View root, DataBindingComponent bindingComponent) {

        // Slot 0 of the single mapped binding must be a TextView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.labelView.setTag(null);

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
