/*
 * Concrete TextFieldBindingBase3 for one TextView located by mapBindings; the constructor clears
 * the view's tag, stores this binding on the root and invalidates, and executing bindings only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextTimerBindingImpl extends TextFieldBindingBase3 {

    public long dirtyFlags = -1;

    public TextTimerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(
                bindingComponent, root, (TextView) ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null
        )[0]
        );
        textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding before invalidateAll schedules
        // the first rebind.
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
        // Returns false for every field index, since no fields are observed.
        return false;
    }

}
