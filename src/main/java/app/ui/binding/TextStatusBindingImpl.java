/*
 * Concrete TextStatusBinding that finds its TextView through a one-slot mapBindings call, clears
 * that view's tag, stores itself on the root and requests a rebind. Its only state is a dirty
 * flag, which executeBindings resets to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextStatusBindingImpl extends TextStatusBinding {
    /**
     * This -1 initializer is superseded by 1 once the constructor reaches invalidateAll.
     */
    public long dirtyFlags = -1;

    public TextStatusBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(
                bindingComponent, root, (TextView) ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null
        )[0]
        );
        textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
