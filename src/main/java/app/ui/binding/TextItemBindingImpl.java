/*
 * Concrete TextItemBinding15 that pulls its single TextView from mapBindings, clears its tag,
 * stores itself on the root and schedules a rebind; the rebind only zeroes the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextItemBindingImpl extends TextItemBinding15 {

    /**
     * Set to -1 after super() returns, then replaced by 1 when invalidateAll runs at the end of
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public TextItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        super(
                component, root, (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]
        );
        textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding; this must happen before gO runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Claims every variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
